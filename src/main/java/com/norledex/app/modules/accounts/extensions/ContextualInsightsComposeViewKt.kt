/*
 * Draws the contextual insights widget inside a web-view listener composition local and the
 * banking theme.
 */
@file:JvmName("ContextualInsightsComposeViewKt")

package com.norledex.app.modules.accounts.extensions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import accounts.contextualinsights.ContextualInsightsWidgetContent
import com.norledex.android.mobi.banking.modules.welvilia.LocalMxWebViewClientListenerProvider
import com.norledex.android.mobi.banking.modules.welvilia.MxWebViewClientListenerProviderImp
import com.norledex.models.ContextualInsightsWidget
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.theme.BankingTheme

/**
 * Each time this function is composed, it creates a new MxWebViewClientListenerProviderImp from
 * the given context and exposes it to the content below through
 * LocalMxWebViewClientListenerProvider.
 */
@Composable
fun ContextualInsightsWidgetComponent(
    contextualInsightsWidget: ContextualInsightsWidget,
    navigation: (ContextualInsightsWidgetState) -> Unit,
    context: Context,
) =
    CompositionLocalProvider(
        LocalMxWebViewClientListenerProvider provides
                MxWebViewClientListenerProviderImp(context)
    ) {
        // The widget is drawn in the banking theme for its current state; a card action opens the
        // insights for that state.
        BankingTheme(true, false, false, false) {
            // ContextualInsightsWidgetContent returns a function value, and the trailing () calls
            // it immediately.
            ContextualInsightsWidgetContent(contextualInsightsWidget) {
                // widgetState is read when the action runs; if it is null, the action does nothing
                // and navigation is not called.
                contextualInsightsWidget.widgetState?.let(navigation)
            }()
        }
    }

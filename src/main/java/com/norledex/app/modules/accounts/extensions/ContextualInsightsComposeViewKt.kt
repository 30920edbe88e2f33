@file:JvmName("ContextualInsightsComposeViewKt")

package com.norledex.app.modules.accounts.extensions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.norledex.android.mobi.banking.modules.welvilia.LocalMxWebViewClientListenerProvider
import com.norledex.android.mobi.banking.modules.welvilia.MxWebViewClientListenerProviderImp
import com.norledex.models.ContextualInsightsWidget
import com.norledex.models.ContextualInsightsWidgetState

/**
 * Provides the web view listener to descendants; a new provider instance is created on each
 * recomposition of this function.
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
        contextualInsightsWidget.let { insights ->
            val insightsSplashShown = rememberSaveable { mutableStateOf(false) }

            // The splash is drawn alongside the content, not in place of it, until the content
            // reports the splash as shown via splashShownAction.
            if (!insightsSplashShown.value) {
                SplashPage()
            }
            InsightsContent(
                flow = insights.title,
                openPage = { state ->
                    navigation(state)
                },
                splashShownAction = {
                    insightsSplashShown.value = true
                }
            )
        }
    }

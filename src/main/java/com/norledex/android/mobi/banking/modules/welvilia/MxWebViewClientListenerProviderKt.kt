/*
 * Passes the listener provider down the composition to ContextualInsightsWebView. If no provider
 * is set, the default has no context and so gives a null listener, and web events are then
 * dropped.
 */
@file:JvmName("MxWebViewClientListenerProviderKt")

package com.norledex.android.mobi.banking.modules.welvilia

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalMxWebViewClientListenerProvider: ProvidableCompositionLocal<MxWebViewClientListenerProvider> =
    compositionLocalOf { MxWebViewClientListenerProviderImp() }

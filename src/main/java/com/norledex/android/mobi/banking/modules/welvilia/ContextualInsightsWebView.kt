/*
 * Shows a full-size, JavaScript-enabled WebView inside Compose that loads the given url. The
 * WebView's client takes its listener from a composition local and its deeplink table from the
 * session info. Text zoom is picked from the system font scale, and a remembered value keeps the
 * page from reloading when only recomposition happens.
 */
package com.norledex.android.mobi.banking.modules.welvilia

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import com.norledex.android.mobi.banking.integration.BANKING

@Composable
fun ContextualInsightsWebView(
    url: String,
) {
    val sessionInfo = BANKING.getSessionInfo()
    val mxWebViewClientListener = LocalMxWebViewClientListenerProvider.current.mxWebViewClientListener
    // Kept for as long as the WebView so that update reloads only when url actually changes, not on every
    // recomposition.
    val loadedUrl = remember { mutableStateOf<String?>(null) }
    // WebView text zoom in percent, following the system font scale
    val textZoom = when {
        // Worked numbers: fontScale 1.0 gives 100, 1.1 gives 115 and 1.3 gives 130.
        LocalDensity.current.fontScale <= 1f -> 100
        LocalDensity.current.fontScale in 1.01f..1.15f -> 115
        else -> 130
    }
    // The factory runs once, when the view is created, so the text zoom, listener and deeplink
    // table are read only at that point. Later changes to them do not reach the existing WebView;
    // only url is rechecked in update.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.textZoom = textZoom
                webViewClient = MxWebViewClient(mxWebViewClientListener).apply {
                    // The client's deeplink table has to be set before any beat call-to-action URL
                    // arrives, since handleUrl reads it.
                    welviLiaDeeplinks = sessionInfo.welviLiaDeeplinks
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { webView ->
            if (loadedUrl.value != url) {
                webView.loadUrl(url)
                loadedUrl.value = url
            }
        },
    )
}

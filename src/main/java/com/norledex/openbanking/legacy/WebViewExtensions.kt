package com.norledex.openbanking.legacy

import android.webkit.WebView

/**
 * Back handling for a web view screen: walks the web view's history while it has a page to go
 * back to, and otherwise runs the screen's own leave action.
 */
internal fun doIfWebViewCanNotGoBack(
    webView: WebView,
    doOnBackIfCan: () -> Unit,
    doOnBackIfCanNot: () -> Unit
) {
    if (webView.canGoBack()) {
        doOnBackIfCan()
    } else {
        doOnBackIfCanNot()
    }
}

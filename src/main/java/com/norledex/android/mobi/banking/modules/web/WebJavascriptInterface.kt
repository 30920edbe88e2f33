/*
 * Exposes one JavaScript-callable method that runs the session-storage setup lambda its creator
 * supplies.
 */
package com.norledex.android.mobi.banking.modules.web

import android.webkit.JavascriptInterface

class WebJavascriptInterface(
    private val setUpSessionStore: () -> Unit
) {

    @JavascriptInterface
    fun setupSessionStorage() {
        setUpSessionStore()
    }
}

package com.norledex.android.mobi.banking.modules.base

import android.webkit.WebView
import org.json.JSONObject

/**
 * Fills the session storage of a web page shown in [webView] and tells the page when it is ready.
 * Pages ask for it through their JavaScript interface, which runs off the main thread, so each
 * script is posted to the web view and runs there in the order of the calls.
 */
class SessionManager(private val webView: WebView) {

    fun setItemInSessionStorage(key: String, value: String?) {
        evaluate("window.sessionStorage.setItem(${JSONObject.quote(key)}, ${JSONObject.quote(value)});")
    }

    fun setItemInSessionStorage(items: Map<String, String>) {
        items.forEach { (key, value) -> setItemInSessionStorage(key, value) }
    }

    /**
     * Clears the session storage when the page unloads, so that the token does not outlive it; a new
     * page asks for its session storage again.
     */
    fun onBeforeUnload() {
        evaluate("window.addEventListener('beforeunload', function() { window.sessionStorage.clear(); });")
    }

    fun notifySessionSetupComplete() {
        evaluate("window.dispatchEvent(new Event('sessionSetupComplete'));")
    }

    private fun evaluate(script: String) {
        webView.post { webView.evaluateJavascript(script, null) }
    }
}

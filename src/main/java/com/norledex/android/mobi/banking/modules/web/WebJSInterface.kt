/*
 * Declares the calls a loaded page can make into native code. Members marked with
 * @JavascriptInterface become callable from JavaScript once an implementation is added to a
 * WebView. setupSessionStorage and close carry no annotation, so they are reachable only from
 * Kotlin.
 */
package com.norledex.android.mobi.banking.modules.web

import android.webkit.JavascriptInterface

interface WebJSInterface {
    @JavascriptInterface
    fun notifyLoaded()

    @JavascriptInterface
    fun notifyFinished()

    @JavascriptInterface
    fun notifyError(errorCode: String)

    @JavascriptInterface
    fun navigateTo(availableDeeplink: String)

    @JavascriptInterface
    fun navigateTo(availableDeeplink: String, jsonData: String?)

    @JavascriptInterface
    fun openExternalLink(url: String, isSsoRequired: Boolean)

    @JavascriptInterface
    fun openInExternalBrowser(url: String)

    @JavascriptInterface
    fun openInExternalBrowser(url: String?, options: String?)

    @JavascriptInterface
    fun triggerShareSheet(data: String?)

    @JavascriptInterface
    fun unlockOrientation()

    @JavascriptInterface
    fun lockOrientation()

    @JavascriptInterface
    fun closeView()

    @JavascriptInterface
    fun viewDocument(url: String?)

    @JavascriptInterface
    fun viewDocument(url: String?, options: String?)

    @JavascriptInterface
    fun viewHISADocument(documentId: String?)

    /**
     * navigateTo, openInExternalBrowser and viewDocument are overloaded; their longer forms add a
     * nullable JSON or options string.
     */
    @JavascriptInterface
    fun viewData(data: String?, fileFormat: String?, encodingFormat: String?)

    // Public Native functions
    fun setupSessionStorage()
    fun close()
}

package com.norledex.chat.livechat.ui

import android.webkit.JavascriptInterface

/*
   Live chat js bridge interface has the takes care of allowing to react to function calls from JS on DOM events
 */
interface LiveChatJSInterface {

    /**
     * Every method here can be called from page JavaScript on a background thread, not the UI
     * thread.
     */
    @JavascriptInterface
    fun openInExternalBrowser(url: String)

    /**
     * Both overloads share one name, so the page picks between them by how many arguments it
     * passes.
     */
    @JavascriptInterface
    fun openInExternalBrowser(url: String?, options: String?)

    @JavascriptInterface
    fun closeView()

    @JavascriptInterface
    fun notifyLiveChatUIClosed()

    @JavascriptInterface
    fun setupSessionStorage()

}

/*
 * Declares the methods a chatbot web page can call on the native side through the WebView
 * JavaScript bridge. Android exposes a method to script only when it carries @JavascriptInterface,
 * so every method here is annotated. The calls cover chat setup, redirects, analytics, TSID, the
 * live agent, the broker load lifecycle and saving chat state. Bridge calls arrive on a WebView
 * background thread.
 */
package com.norledex.chat.chatbot

import android.webkit.JavascriptInterface

interface ChatBotJsCallbacks {

    @JavascriptInterface
    fun initCallBack(initCallBackParams: String)

    @JavascriptInterface
    fun redirectTo(link: String): Boolean

    @JavascriptInterface
    fun handleAnalytics(analytics: String): Boolean

    @JavascriptInterface
    fun requestTSID(): Boolean

    /**
     * Unlike requestTSID, this hands a string value straight back to the calling script.
     */
    @JavascriptInterface
    fun getTSID(): String

    @JavascriptInterface
    fun openLiveAgent(): Boolean

    @JavascriptInterface
    fun closeChat(): Boolean

    @JavascriptInterface
    fun initLiveAgent(): Boolean

    @JavascriptInterface
    fun getLiveAgentChatId(): String

    @JavascriptInterface
    fun openBroker(): Boolean

    @JavascriptInterface
    fun closeBroker(): Boolean

    @JavascriptInterface
    fun brokerLoadSuccess(): Boolean

    @JavascriptInterface
    fun brokerLoadFail(): Boolean

    @JavascriptInterface
    fun handleBrokerError(): Boolean

    @JavascriptInterface
    fun initNativeBrokerLoadSuccess(): Boolean

    @JavascriptInterface
    fun storeChatState(state: String): Boolean
}

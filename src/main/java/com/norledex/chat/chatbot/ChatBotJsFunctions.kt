/*
 * Builds "javascript:" URL strings that a WebView can load to call the page's broker object or to
 * set CognitiveBroker.callBackStatus.
 */
package com.norledex.chat.chatbot

class ChatBotJsFunctions {

    /**
     * Example: params "{a:1}" with reInitChat true gives "javascript:broker.reInitChat({a:1})".
     */
    fun chatBotJs(params: String, reInitChat: Boolean): String {
        var chatBotJsFunction = "javascript:broker."
        chatBotJsFunction += if (reInitChat) "reInitChat(" else "showChat("
        return chatBotJsFunction + params + ")"
    }

    fun callBackStatus(status: String): String = "javascript:CognitiveBroker.callBackStatus = \"$status\""
    fun closeChatBot(): String = "javascript:broker.resetChat()"
}

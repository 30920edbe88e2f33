/*
 * Defines the closed set of outcomes a chat bot screen can react to. These are a successful start
 * with chat parameters and a re-init flag, switching to live chat, closing, three kinds of link
 * navigation, and errors.
 */
package com.norledex.chat.chatbot.viewmodel

import androidx.annotation.StringRes

sealed class ChatBotEvent {
    data class ChatBotSuccess(
        val chatParams: String,
        val reInitChat: Boolean = false,
    ) : ChatBotEvent()

    object LaunchLiveChat : ChatBotEvent()

    object ChatBotClose : ChatBotEvent()

    data class NavigateDeepLink(val link: String) : ChatBotEvent()

    data class NavigateWebLink(val link: String) : ChatBotEvent()

    data class NavigateUniversalDeeplink(val link: String) : ChatBotEvent()

    /**
     * Errors carry either ready-made header and message text or a string resource id.
     */
    sealed class ChatBotError : ChatBotEvent() {
        data class NetworkFailure(
            val header: String,
            val message: String,
        ) : ChatBotError()

        data class ChatBotFailure(@StringRes val error: Int) : ChatBotError()

        data class InvalidDeepLink(@StringRes val error: Int) : ChatBotError()
    }
}

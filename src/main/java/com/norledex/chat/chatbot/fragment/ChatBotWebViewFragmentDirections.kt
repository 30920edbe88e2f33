/*
 * Supplies the navigation directions that leave the chat bot web view. The close confirmation
 * action carries no arguments, while the error action carries its three values in an
 * ActionChatBotToError.
 */
package com.norledex.chat.chatbot.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.chat.R

@StabilityInferred(parameters = 1)
class ChatBotWebViewFragmentDirections private constructor() {
    companion object {
        fun actionChatBotToCloseConfirmation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chatBot_to_closeConfirmation)

        fun actionChatBotToError(
            errorMessage: String,
            headerMessage: String?,
            closeChat: Boolean
        ): NavDirections = ActionChatBotToError(errorMessage, headerMessage, closeChat)
    }
}

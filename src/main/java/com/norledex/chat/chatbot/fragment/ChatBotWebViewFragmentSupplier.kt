/*
 * Puts three no-argument fragment callbacks behind one Function0 and picks one by index. Index 0
 * returns the chatBotBannerEntry extra from the activity intent, or false when it is absent. Index
 * 1 returns the chat bot URL string resource. Any other index navigates to the close confirmation
 * and returns Unit.
 */
package com.norledex.chat.chatbot.fragment

import androidx.navigation.fragment.findNavController
import com.norledex.chat.R

// index 0: banner entry flag, 1: chatbot URL, otherwise: open the close confirmation
internal class ChatBotWebViewFragmentSupplier(
    private val fragment: ChatBotWebViewFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                return fragment.requireActivity().intent.getBooleanExtra(
                    "chatBotBannerEntry",
                    false
                )
            }

            1 -> {
                return fragment.getString(R.string.chatbot_url)
            }

            else -> {
                fragment.findNavController().navigate(
                    ChatBotWebViewFragmentDirections.actionChatBotToCloseConfirmation()
                )
            }
        }
        return Unit
    }
}

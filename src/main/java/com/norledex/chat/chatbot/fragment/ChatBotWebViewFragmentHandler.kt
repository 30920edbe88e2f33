/*
 * Puts three fragment callbacks behind one Function1 and picks one by index. Index 0 reports
 * whether any installed activity can open a URL, and index 1 shows or hides the fragment's menu.
 * Any other index treats the argument as a back-press callback and opens the close confirmation.
 */
package com.norledex.chat.chatbot.fragment

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

// index 0: whether a URL can be opened, 1: menu visibility, otherwise: back press handling
internal class ChatBotWebViewFragmentHandler(
    private val fragment: ChatBotWebViewFragment,
    private val index: Int
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (index) {
            0 -> {
                val deepLinkUrl: String = p1 as String
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(deepLinkUrl)
                // Returns true when at least one activity matches an ACTION_VIEW intent for the
                // parsed URL. If p1 is not a String, the cast throws.
                return fragment.requireActivity().packageManager.queryIntentActivities(intent, 0).isNotEmpty()
            }
            1 -> {
                val visible: Boolean = p1 as Boolean
                fragment.setMenuVisibility(visible)
            }
            else -> {
                val it: OnBackPressedCallback = p1 as OnBackPressedCallback
                fragment.findNavController().navigate(
                    ChatBotWebViewFragmentDirections.actionChatBotToCloseConfirmation()
                )
            }
        }
        // Index 1 and the back-press path both return Unit, so only index 0 returns a Boolean.
        return Unit
    }
}

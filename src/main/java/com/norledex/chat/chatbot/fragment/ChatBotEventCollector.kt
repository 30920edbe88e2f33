/*
 * Collects chat bot events from a flow and turns each one into a UI action on the owning fragment.
 * Error events navigate to the error dialog, and a success event reloads the web view with the
 * chat script. The other events close the screen, open a deep, universal or web link, or start
 * live chat. Each event is handled on the collecting coroutine, except for the success work on the
 * web view, which is posted to the view's message queue.
 */
package com.norledex.chat.chatbot.fragment

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.DeepLinkActivity
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.chat.chatbot.viewmodel.ChatBotEvent
import com.norledex.chat.chatbot.viewmodel.ChatBotEvent.ChatBotClose
import com.norledex.chat.chatbot.viewmodel.ChatBotEvent.ChatBotError
import com.norledex.chat.chatbot.viewmodel.ChatBotEvent.ChatBotSuccess
import com.norledex.chat.chatbot.viewmodel.ChatBotEvent.LaunchLiveChat
import com.norledex.chat.chatbot.viewmodel.ChatBotEvent.NavigateDeepLink
import com.norledex.chat.chatbot.viewmodel.ChatBotEvent.NavigateUniversalDeeplink
import com.norledex.chat.chatbot.viewmodel.ChatBotEvent.NavigateWebLink
import kotlinx.coroutines.flow.FlowCollector

internal class ChatBotEventCollector(private val fragment: ChatBotWebViewFragment) :
    FlowCollector<ChatBotEvent?> {
    override suspend fun emit(value: ChatBotEvent?) {
        // The nullable value is cast to a non-null event, so emitting null throws here before any
        // branch runs. ChatBotFailure and InvalidDeepLink resolve their message from a string
        // resource. NetworkFailure passes its own message and header text. Only InvalidDeepLink
        // sets closeChat to false, and the error dialog reads that flag to choose its button
        // label.
        when (val chatBotEvent: ChatBotEvent = value as ChatBotEvent) {
            is  ChatBotError.ChatBotFailure -> fragment.findNavController().navigate(
                ChatBotWebViewFragmentDirections.actionChatBotToError(
                    errorMessage = fragment.getString(
                        chatBotEvent.error
                    ),
                    headerMessage = null,
                    closeChat = true
                )
            )
            is ChatBotError.NetworkFailure -> fragment.findNavController().navigate(
                ChatBotWebViewFragmentDirections.actionChatBotToError(
                    closeChat = true,
                    errorMessage = chatBotEvent.message,
                    headerMessage = chatBotEvent.header
                )
            )
            is ChatBotError.InvalidDeepLink -> fragment.findNavController().navigate(
                ChatBotWebViewFragmentDirections.actionChatBotToError(
                    errorMessage = fragment.getString(
                        chatBotEvent.error
                    ),
                    headerMessage = null,
                    closeChat = false
                )
            )
            is ChatBotSuccess -> {
                // Posted to the view so the cache is cleared and the chat opened on the UI thread
                // after the current frame; requireView throws if the view is already gone.
                fragment.requireView().post {
                    // Passing true to clearCache also removes cached disk files, so the chat
                    // script that follows does not load over old cached content.
                    fragment.webViewProxy.clearCache(true)
                    // The URL comes from chatBotJs, built from the event's chat parameters and its
                    // reInitChat flag.
                    fragment.webViewProxy.loadUrl(
                        fragment.jsFunctions.chatBotJs(chatBotEvent.chatParams, chatBotEvent.reInitChat)
                    )
                }
            }
            is ChatBotClose -> fragment.finish()
            is NavigateDeepLink -> fragment.startActivity(
                DeepLinkHelper().prepare(Uri.parse(chatBotEvent.link))
            )
            is NavigateWebLink -> fragment.requireBankingActivity().launchWebsite(chatBotEvent.link, false)
            is NavigateUniversalDeeplink -> {
                // Universal links start DeepLinkActivity with the parsed URI as the intent data.
                // Plain deep links instead use the intent built by DeepLinkHelper.prepare, and web
                // links open through the banking activity's launchWebsite.
                fragment.startActivity(
                    Intent(fragment.activity, DeepLinkActivity::class.java)
                        .setData(Uri.parse(chatBotEvent.link))
                )
            }
            is  LaunchLiveChat -> fragment.openLiveChat()
        }
    }
}

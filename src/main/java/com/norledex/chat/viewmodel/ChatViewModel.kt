/*
 * Holds the chat entry point's screen state and turns chat events into new state. Events go to
 * dispatchEvent, and the curried updateChatState reducer is handed to the base class together with
 * the default state. On creation the live chat state is refreshed, then chat state changes from
 * the use case arrive as ChatStateEvents. launchChat picks live chat or chat bot, and a session
 * flag records whether the proactive banner has already been shown.
 */
package com.norledex.chat.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.extensions.shouldLaunchLiveChat
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.chat.livechat.tools.LiveChatWrapper
import com.norledex.common.ChatStateProviderUseCase
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.models.ChatIconState
import com.norledex.models.ChatState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    chatDisplayUseCase: ChatStateProviderUseCase, liveChatWrapper: LiveChatWrapper
) : ComposeViewModel<ChatViewModel.ChatViewModelState, ChatViewModel.ChatViewModelEvents>(
    ChatViewModelState.default,
    updateChatState
) {

    @Keep
    data class ChatViewModelState(
        val chatState: ChatState,
        val messageNotificationCounter: MessageNotificationCounter,
        val shouldShowProactiveBanner: Boolean = false,
    ) {
        @Keep
        companion object {
            /**
             * Starting state: ChatState with false and ChatAvailable, a fresh counter, and the
             * banner hidden through the default parameter.
             */
            val default = ChatViewModelState(
                chatState = ChatState(
                    false, ChatIconState.ChatAvailable
                ), messageNotificationCounter = MessageNotificationCounter()
            )
        }
    }

    @Keep
    sealed interface ChatViewModelEvents {
        data class ChatStateEvent(val chatState: ChatState) : ChatViewModelEvents
        data class MessageCentreEvent(val messageNotificationCounter: MessageNotificationCounter) :
            ChatViewModelEvents

        data class ProactiveBannerEvent(val showProactiveBanner: Boolean) : ChatViewModelEvents

        data object LaunchLiveChat : ChatViewModelEvents
        data object LaunchChatBot : ChatViewModelEvents
    }

    init {
        liveChatWrapper.updateLiveChatState()
        viewModelScope.launch {
            // distinctUntilChanged drops consecutive equal ChatStates, so the reducer runs only
            // when the value actually changes; launchIn starts the collection in viewModelScope.
            chatDisplayUseCase().distinctUntilChanged().map {
                dispatchEvent(ChatViewModelEvents.ChatStateEvent(it))
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Live chat wins when both flags hold; if neither holds, no event is dispatched.
     */
    fun launchChat() {
        viewModelScope.launch {
            when {
                shouldLaunchLiveChat -> dispatchEvent(ChatViewModelEvents.LaunchLiveChat)
                isChatBotEnabled -> dispatchEvent(ChatViewModelEvents.LaunchChatBot)
            }
        }
    }

    fun shouldShowProactiveBanner(): Boolean {
        // Only a stored true hides the banner; a missing key, a non-Boolean value or false all
        // give true.
        return (BANKING.getSessionInfo().getFromSession(KEY_PROACTIVE_BANNER_SHOWN) as? Boolean) != true
    }

    /**
     * Stores true in the session, so later calls to shouldShowProactiveBanner return false for
     * that session.
     */
    fun hasShownProactiveBanner() {
        BANKING.getSessionInfo().addToSession(KEY_PROACTIVE_BANNER_SHOWN, true)
    }

    @Keep
    companion object {
        const val KEY_PROACTIVE_BANNER_SHOWN = "KEY_PROACTIVE_BANNER_SHOWN"
        /**
         * Takes an event and returns a function from old state to new state; LaunchLiveChat and
         * LaunchChatBot fall to else and leave state unchanged.
         */
        val updateChatState: (ChatViewModelEvents) -> (ChatViewModelState) -> ChatViewModelState =
            { event ->
                { state ->
                    when (event) {
                        is ChatViewModelEvents.ChatStateEvent -> state.copy(chatState = event.chatState)
                        is ChatViewModelEvents.MessageCentreEvent -> state.copy(
                            messageNotificationCounter = event.messageNotificationCounter
                        )

                        is ChatViewModelEvents.ProactiveBannerEvent -> state.copy(
                            shouldShowProactiveBanner = event.showProactiveBanner
                        )

                        else -> state
                    }
                }
            }
    }
}

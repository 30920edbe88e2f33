/*
 * Backs the landing screen. At creation it refreshes live-chat state, keeps a consent flag that
 * decides whether ghost accounts are fetched, and starts loading accounts and WelviLia data. State
 * changes only through dispatchEvent: updateLandingState maps each LandingEvents value to a
 * function from the current LandingState to the next one. Chat state, the message counter and
 * chatbot-button visibility are written into state, while LaunchLiveChat and LaunchChatBot return
 * the state unchanged.
 */
package com.norledex.home.ui

import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.analytics.consentmanagement.UserConsentManager
import com.norledex.analytics.consentmanagement.UserConsentState
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.extensions.shouldLaunchLiveChat
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.chat.livechat.tools.LiveChatWrapper
import com.norledex.common.ChatStateProviderUseCase
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.data.WelviLiaRepository
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.models.ChatIconState
import com.norledex.models.ChatState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Keep
@HiltViewModel
class LandingViewModel @Inject constructor(
    chatDisplayUseCase: ChatStateProviderUseCase,
    private val accountsRepository: AccountsRepository,
    private val manageCardRepository: ManageCardRepository,
    private val welviLiaRepository: WelviLiaRepository,
    private val consentManager: UserConsentManager,
    private val liveChatWrapper: LiveChatWrapper,
) : ComposeViewModel<LandingViewModel.LandingState, LandingViewModel.LandingEvents>(
    LandingState.default,
    updateLandingState
) {
    /**
     * Used as the key for the consent lookup and compared against the SDK name passed to the
     * consent callback.
     */
    internal val sdkName = "Adobe_Optimize_Android"

    /**
     * Starts true only if consent is Granted at construction. The callback in init overwrites it,
     * so each loadAccounts call uses the latest value.
     */
    internal var fetchGhostAccounts =
        consentManager.getUserConsentFor(sdkName) == UserConsentState.Granted

    init {
        liveChatWrapper.updateLiveChatState()

        // Keep the ghost-accounts flag in sync with later consent changes for this SDK
        consentManager.getUserConsentFor(sdkName) { state, sdkName ->
            fetchGhostAccounts = (state == UserConsentState.Granted && this.sdkName == sdkName)
        }

        viewModelScope.launch {
            // Dispatched before any chat state arrives, so the More-screen chat button follows the
            // "MoreTabChatbot" feature rule from the first reduced state onward.
            dispatchEvent(LandingEvents.ShowChatBotButtonEvent(BANKING.getRules().hasFeature("MoreTabChatbot")))
            // distinctUntilChanged drops repeated equal ChatState values, so no duplicate
            // reductions happen. launchIn starts collection in its own job, so this coroutine does
            // not suspend here and goes on to load accounts and WelviLia data.
            chatDisplayUseCase().distinctUntilChanged().map {
                dispatchEvent(
                    LandingEvents.ChatStateEvent(
                        chatState = it
                    )
                )
            }.launchIn(viewModelScope)

            // Both flags default to false, so the first load neither refreshes card info nor
            // forces an account refresh.
            loadAccounts()
            requestWelviLiaData()
        }
    }

    fun launchChat() {
        viewModelScope.launch {
            // Live chat takes precedence when both options are enabled. If neither is enabled,
            // return@launch leaves the coroutine without dispatching any event.
            dispatchEvent(
                when {
                    shouldLaunchLiveChat -> LandingEvents.LaunchLiveChat
                    isChatBotEnabled -> LandingEvents.LaunchChatBot
                    else -> {
                        return@launch
                    }
                }
            )
        }
    }

    /**
     * Card info is requested before accounts in the same coroutine. Accounts are fetched with
     * ghost accounts included only while fetchGhostAccounts is true.
     */
    fun loadAccounts(
        refreshAccounts: Boolean = false,
        refreshCardsInfo: Boolean = false
    ) {
        viewModelScope.launch {
            if (refreshCardsInfo) manageCardRepository.getCardsInfo()

            accountsRepository.fetchAccounts(forceRefresh = refreshAccounts, fetchGhost = fetchGhostAccounts)
        }
    }

    fun loadMessageCentre(contentDescription: String) {
        // A missing or null session entry falls back to a default NotificationCounts instead of
        // failing.
        val notificationCounts: NotificationCounts =
            BANKING.getSessionInfo().getFromSession(
                "MESSAGE_CENTER_NOTIFICATION_COUNT"
            ) as NotificationCounts?
                ?: NotificationCounts()

        val messageCentreHelper = MessageCentreHelper()

        // When the helper declines to show a count, nothing is dispatched. The state then keeps
        // whatever counter it held before, rather than resetting it.
        if (messageCentreHelper.shouldShowNotificationCount(notificationCounts.unreadMessageCount)) {
            dispatchEvent(
                LandingEvents.MessageCentreEvent(
                    MessageNotificationCounter(
                        count = notificationCounts.unreadMessageCount,
                        countFormatted = messageCentreHelper.getFormattedUnreadCount(
                            notificationCounts.unreadMessageCount
                        ),
                        description = contentDescription
                    )
                )
            )
        }
    }

    private fun requestWelviLiaData() {
        viewModelScope.launch {
            // The three repository calls run in this order inside one coroutine.
            with(welviLiaRepository) {
                consumeWidgetUrl()
                fetchContextualInsightsContent()
                fetchWelviLiaRegistration(true)
            }
        }
    }

    /**
     * Immutable snapshot of the screen. The reducer replaces one field at a time through copy.
     */
    @Keep
    data class LandingState(
        val chatState: ChatState,
        val messageNotificationCounter: MessageNotificationCounter,
        val isShownChatButtonOnMoreScreen: Boolean = false,
    ) {
        companion object {
            /**
             * Initial state: chat hidden with the available icon until the first chat state
             * arrives, an empty counter and the More-screen chat button hidden until
             * ShowChatBotButtonEvent arrives.
             */
            val default = LandingState(
                chatState = ChatState(
                    showChat = false,
                    chatIconState = ChatIconState.ChatAvailable
                ),
                messageNotificationCounter = MessageNotificationCounter()
            )
        }
    }

    /**
     * Sealed, so the when in updateLandingState must handle every subtype. Adding an event means
     * adding a branch there.
     */
    @Keep
    sealed interface LandingEvents {
        data class ChatStateEvent(val chatState: ChatState) : LandingEvents
        data class MessageCentreEvent(val messageNotificationCounter: MessageNotificationCounter) :
            LandingEvents

        object LaunchLiveChat : LandingEvents
        object LaunchChatBot : LandingEvents
        data class ShowChatBotButtonEvent(val showChatBotOnMoreScreen: Boolean) : LandingEvents
    }

    companion object {
        /**
         * Replaces only the button flag. For example, ShowChatBotButtonEvent(true) applied to the
         * default state gives the default state with isShownChatButtonOnMoreScreen = true.
         */
        internal fun reduceShowChatBotButtonEvent(
            event: LandingEvents.ShowChatBotButtonEvent,
            state: LandingState
        ): LandingState = state.copy(isShownChatButtonOnMoreScreen = event.showChatBotOnMoreScreen)

        /**
         * Curried reducer passed to the base class. The event selects a branch, and the returned
         * lambda turns the current state into the next one.
         */
        val updateLandingState: (LandingEvents) -> (LandingState) -> LandingState = {
            when (it) {
                is LandingEvents.ChatStateEvent -> {
                    { currentState ->
                        currentState.copy(chatState = it.chatState)
                    }
                }

                is LandingEvents.MessageCentreEvent -> {
                    { currentState ->
                        currentState.copy(messageNotificationCounter = it.messageNotificationCounter)
                    }
                }

                is LandingEvents.ShowChatBotButtonEvent -> {
                    { currentState -> reduceShowChatBotButtonEvent(it, currentState) }
                }

                // The two objects are matched by equality rather than by `is`, since each has a
                // single instance. Neither changes state.
                LandingEvents.LaunchLiveChat -> { currentState -> currentState }
                LandingEvents.LaunchChatBot -> { currentState -> currentState }
            }
        }
    }
}

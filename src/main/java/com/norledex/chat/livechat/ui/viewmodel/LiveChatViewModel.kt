/*
 * Bridges the live chat wrapper into two state flows the UI observes: an availability state and a
 * pair of started/ended flags. Both listeners are launched from init on the default dispatcher in
 * viewModelScope, and each reads the first component of the wrapper's state pairs. The remaining
 * methods pass session, origin and id values to and from the wrapper and build the chat URL.
 */
package com.norledex.chat.livechat.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.chat.data.ChatBotRepository
import com.norledex.chat.livechat.tools.LiveChatState
import com.norledex.chat.livechat.tools.LiveChatWrapper
import com.norledex.ebanking.api.CookieManager
import com.norledex.tools.core.CoroutineDispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LiveChatViewModel @Inject constructor(
    chatBotRepository: ChatBotRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val liveChatWrapper: LiveChatWrapper,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(LiveChatViewUiState())
    val uiState = mutableUiState

    /**
     * Starts as available, so observers see LiveChatAvailable until the listener collects an
     * UNAVAILABLE state.
     */
    private val mutableAvailabilityState = MutableStateFlow<LiveChatAvailabilityUiState>(
        LiveChatAvailabilityUiState.LiveChatAvailable
    )
    val availabilityState = mutableAvailabilityState

    init {
        launchLiveChatAvailabilityListener()
        launchLiveChatEventListener()
    }

    @VisibleForTesting
    fun launchLiveChatAvailabilityListener() {
        viewModelScope.launch(coroutineDispatcherProvider.default) {
            // Every state other than UNAVAILABLE, including ACTIVE and AVAILABLE, counts as
            // available.
            liveChatWrapper.state.map { it.first }.collect { state ->
                when (state) {
                    LiveChatState.UNAVAILABLE -> {
                        mutableAvailabilityState.value = LiveChatAvailabilityUiState.LiveChatUnavailable
                    }
                    else -> {
                        mutableAvailabilityState.value = LiveChatAvailabilityUiState.LiveChatAvailable
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun launchLiveChatEventListener() {
        viewModelScope.launch(coroutineDispatcherProvider.default) {
            // Sync with the wrapper's current state before listening for changes
            mutableUiState.update {
                // For example, a wrapper with isLiveChatActive false and state AVAILABLE yields
                // chatStarted=false and chatEnded=true.
                it.copy(
                    chatStarted = liveChatWrapper.isLiveChatActive,
                    chatEnded = liveChatWrapper.currentChatState == LiveChatState.AVAILABLE
                )
            }
            // The collector never clears a flag: ACTIVE sets chatStarted, AVAILABLE sets chatEnded
            // and other states change nothing, so ACTIVE followed by AVAILABLE leaves both flags
            // true.
            liveChatWrapper.state.map { it.first }
                .collect { state ->
                    mutableUiState.update {
                        when (state) {
                            LiveChatState.ACTIVE -> it.copy(chatStarted = true)
                            LiveChatState.AVAILABLE -> it.copy(chatEnded = true)
                            else -> it
                        }
                    }
                }
        }
    }

    /**
     * Activating first sets up WebView cookies from the session token and then flags the wrapper;
     * deactivating only clears the flag.
     */
    fun setChatSessionActive(isActive:Boolean) {
        if (isActive) {
            CookieManager.setupWebViewCookiesWithSessionToken()
        }
        liveChatWrapper.isLiveChatActive = isActive
    }

    fun setIsFromFastApp(isFromFastApp: Boolean) {
        liveChatWrapper.isFromFastApp = isFromFastApp
    }

    /**
     * If the url already contains '?', the id is joined with '&'; otherwise it starts the query.
     * For example, 'a?x=1' with 't=2' gives 'a?x=1&t=2', and 'a' gives 'a?t=2'.
     */
    fun appendAdobeIdWithLiveChatUrl(url: String, trackingId: String): String {
        return url.plus(if (url.contains("?")) "&$trackingId" else "?$trackingId")
    }

    fun getLiveChatBaseUri(): String = AppConfigHelper.getLiveChatWrapperUrl()

    fun getChatId() = liveChatWrapper.chatId
}

/*
 * A Hilt view model that gathers the parameters an embedded chatbot page needs and turns the
 * page's callbacks into ChatBotEvent values for the screen. prepareChatState fills chatParams,
 * either from stored session state or from a freshly fetched otc code serialised to JSON, and
 * brokerReady sets the other flag; once both hold, the init collector passes the state to
 * ChatStateCollector. Errors, closes and redirects end in emitEvent, and most of them first call
 * resetChatState. That reset clears the three pieces of shared state together: chatStateFlow,
 * chatMinimizeState and the state stored in chatBotSession.
 */
package com.norledex.chat.chatbot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norledex.android.mobi.banking.DeepLinkingActions
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.extensions.FeatureProvider
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.chat.ChatBotSession
import com.norledex.chat.R
import com.norledex.chat.chatbot.model.RedirectModel
import com.norledex.chat.data.ChatBotRepository
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import java.net.URI

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

@HiltViewModel
class ChatBotViewModel @Inject constructor(
    @Named("deepLinkUrl")
    deepLinkUrl: String,
    @Named("mobileWebBaseUrl")
    private val mobileWebBaseUrl: String,
    @Named("onlineBankingBaseUrl")
    private val onlineBankingBaseUrl: String,
    private val chatBotRepository: ChatBotRepository,
    private val sessionInfo: SessionInfo,
    private val chatBotSession: ChatBotSession,
    private val errorRepo: APIErrorsRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    @Named("debugMode")
    private val debugMode: Boolean,
    private val featureCheckerUseCase: FeatureCheckerUseCase,
    private val featureProvider: FeatureProvider
) : ViewModel() {

    /**
     * Parameters count as ready only when both fields are set; the defaults are the state that
     * resetChatState restores.
     */
    data class ChatState(
        val isBrokerReady: Boolean = false,
        val chatParams: String = ""
    )

    /**
     * Written with postValue because callers include coroutines on the default dispatcher and the
     * page bridge, not only the main thread.
     */
    private val chatMinimizeState = MutableLiveData(false)
    val chatMinimize: LiveData<Boolean> = chatMinimizeState

    /**
     * Always replaced with a copy, never mutated; a StateFlow drops a new value that equals the
     * current one, so setting the same state twice gives collectors nothing new.
     */
    private val chatStateFlow = MutableStateFlow(ChatState())

    private val deepLinkScheme = "$deepLinkUrl://"

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit waits
     * until current collectors take it.
     */
    private val chatBotEventFlow = MutableSharedFlow<ChatBotEvent>()
    val chatBotEvent: Flow<ChatBotEvent> = chatBotEventFlow

    // Loading while the chat params are not ready yet
    val loadingUiState: Flow<Boolean> = flow {
        // Each collector starts its own collection; for example, a ready broker with chatParams ""
        // still emits true.
        chatStateFlow.collect { state -> emit(!checkParamsReady(state)) }
    }

    val chatBotReady: Boolean
        get() = chatStateFlow.value.isBrokerReady

    init {
        // Runs for the view model's lifetime; only states passing the filter reach
        // ChatStateCollector.
        viewModelScope.launch(dispatcher.default) {
            chatStateFlow.filter {
                checkParamsReady(it)
            }.collect(ChatStateCollector(this@ChatBotViewModel))
        }
    }

    /**
     * An empty string never counts, so the default state never passes.
     */
    private fun checkParamsReady(state: ChatState) =
        state.isBrokerReady && state.chatParams.length > 0

    // A chat resumed from the stored session state restarts that chat instead of opening a new one.
    fun shouldReInitChat(): Boolean = chatBotSession.isChatActive()

    /**
     * Read only after isChatActive returned true, so it relies on the session agreeing that a
     * stored state exists.
     */
    private val chatState: String
        get() = chatBotSession.fetchChatBotState()
            ?: throw RuntimeException("Chat Session is null, when we are expecting a non null value")

    /**
     * The error text for code 5073 is split into lines: the first line, trimmed, becomes the
     * header and the second the message.
     */
    private suspend fun getNetworkErrorMessage(): ChatBotEvent.ChatBotError.NetworkFailure =
        errorRepo.getErrorMessage("5073").lines().let {
            ChatBotEvent.ChatBotError.NetworkFailure(
                header = it.getOrNull(0)?.trim().toString(),
                message = it.getOrNull(1)?.trim().toString()
            )
        }

    private fun initChatParams(
        otc: String,
        isTablet: Boolean,
        pageIdentifier: String?,
        ebTargetSite: String,
        context: String?,
        isCallbackServiceAvailable: Boolean,
        isElcServiceAvailable: Boolean
    ): String {
        val uci = sessionInfo.uci
        val chatParams = mapOf(
            "uci" to uci,
            "client_type" to when (isTablet) {
                true -> "MOBILE_ANDROID_TABLET"
                else -> "MOBILE_ANDROID"
            },
            "otc" to otc,
            "rootUrl" to URI(mobileWebBaseUrl).host,
            "page_identifier" to pageIdentifier,
            "offerPushedAtSignOn" to chatBotSession.fetchOffersAlreadyPushed(),
            "eb_target_site" to ebTargetSite,
            "context" to context,
            "isCallbackServiceAvailable" to isCallbackServiceAvailable,
            "isElcServiceAvailable" to isElcServiceAvailable
        )
        return Gson().toJson(chatParams)
    }

    /**
     * isBrokerReady is cleared too, so the page must call brokerReady again before parameters
     * count as ready.
     */
    fun resetChatState() {
        chatMinimizeState.postValue(false)
        chatStateFlow.value = ChatState()
        chatBotSession.storeChatBotState(null)
    }

    fun emitEvent(event: ChatBotEvent) {
        // Launched in a coroutine because emit can suspend, which lets non-suspending callers such
        // as the page bridge send events.
        viewModelScope.launch(dispatcher.main) {
            chatBotEventFlow.emit(event)
        }
    }

    fun brokerError() {
        handleEvent(ChatBotEvent.ChatBotError.ChatBotFailure(R.string.error_message))
    }

    fun brokerReady() {
        chatStateFlow.value = chatStateFlow.value.copy(isBrokerReady = true)
    }

    /**
     * Every event routed here ends the current chat first; only the generic error_message failure
     * is swapped for LaunchLiveChat, and only when the live chat feature is on.
     */
    fun handleEvent(event: ChatBotEvent) {
        resetChatState()
        if (event == ChatBotEvent.ChatBotError.ChatBotFailure(R.string.error_message) && isLiveChatFeatureEnabled()) {
            emitEvent(ChatBotEvent.LaunchLiveChat)
        } else {
            emitEvent(event)
        }
    }

    /**
     * Passing false only clears the state, without telling the screen to close.
     */
    fun closeOrClearChat(close: Boolean = true) {
        resetChatState()
        if (close) emitEvent(ChatBotEvent.ChatBotClose)
    }

    fun isCallBackSchedulerFeatureAvailable(): Boolean =
        featureCheckerUseCase("CallBackScheduler")

    fun isLiveChatFeatureEnabled(): Boolean =
        featureProvider.hasFeature("EnterpriseLiveChat")

    fun prepareChatState(
        isTablet: Boolean,
        connected: Boolean,
        pageIdentifier: String?,
        ebTargetSite: String,
        deeplinkContext: String?
    ) {
        // For example, "site=a; path=/" becomes "site=a"; a value without ";" is only trimmed.
        val refinedSiteCookie =
            (if (ebTargetSite.contains(";")) ebTargetSite.substringBefore(";") else ebTargetSite)
                .trim()
        viewModelScope.launch(dispatcher.default) {
            // Offline, no otc is fetched; the network message goes through handleEvent, which also
            // resets the state.
            if (!connected) {
                val networkError = getNetworkErrorMessage()
                handleEvent(networkError)
            } else {
                // A chat resumed from stored state reuses that state as its parameters and skips
                // fetching a new otc.
                if (chatBotSession.isChatActive()) {
                    chatStateFlow.value =
                        chatStateFlow.value.copy(
                            chatParams = chatState
                        )
                    return@launch
                }

                // A Left with code 5073 shows the network message; any other error becomes the
                // generic failure, which handleEvent may turn into live chat.
                when (val otcResponse = chatBotRepository.fetchOtcCode()) {
                    is Either.Right -> chatStateFlow.value = chatStateFlow.value.copy(
                        chatParams = initChatParams(
                            otcResponse.value.otc,
                            isTablet,
                            pageIdentifier,
                            refinedSiteCookie,
                            deeplinkContext,
                            isCallBackSchedulerFeatureAvailable(),
                            isLiveChatFeatureEnabled()
                        )
                    )
                    is Either.Left -> if (!otcResponse.error.hasErrorCode("5073")) {
                        handleEvent(ChatBotEvent.ChatBotError.ChatBotFailure(R.string.error_message))
                    } else {
                        handleEvent(getNetworkErrorMessage())
                    }
                }
            }
        }
    }

    // True while a redirect from the page (on the JavaScript bridge's thread) is being worked out
    @Volatile
    var isRedirecting = false
        private set

    fun minimizeChat() {
        chatMinimizeState.postValue(true)
    }

    /**
     * Runs on the caller's thread, with isRedirecting true for its whole length; any exception
     * from parsing the JSON or URI, or from the feature lookup, becomes InvalidDeepLink. Checks
     * run in order: canHandleUri, then the app scheme, then the online banking URL, otherwise a
     * web link.
     */
    fun redirect(link: String, canHandleUri: (String) -> Boolean) {
        isRedirecting = true
        kotlin.runCatching {
            val redirectModel = Gson().fromJson(link, RedirectModel::class.java)
            val (deepLink, closeChat) = redirectModel
            // The reset happens before the link is checked, so the chat is cleared even when the
            // link turns out invalid.
            if (closeChat) resetChatState()

            if (!canHandleUri(deepLink)) {
                ChatBotEvent.ChatBotError.InvalidDeepLink(R.string.error_navigation)
            } else if (deepLink.startsWith(deepLinkScheme)) {
                val authority = URI.create(deepLink).authority
                val featureName = DeepLinkingActions().featureNameForDeepLinkingType(authority)
                if (featureName != "") ChatBotEvent.NavigateDeepLink(deepLink)
                else ChatBotEvent.ChatBotError.InvalidDeepLink(R.string.error_navigation)
            } else if (deepLink.contains(onlineBankingBaseUrl)) {
                ChatBotEvent.NavigateUniversalDeeplink(deepLink)
            } else {
                val redirectUrl = when {
                    // In debug builds, links under the fixed resource prefix are pointed at the
                    // same path on mobileWebBaseUrl.
                    debugMode -> deepLink.replace(
                        oldValue = "https://www.cibconline.norledex.com/ebm-resources/",
                        newValue = "$mobileWebBaseUrl/ebm-resources/"
                    )

                    else -> deepLink
                }
                // Otherwise, navigate to it as a web link
                ChatBotEvent.NavigateWebLink(redirectUrl)
            }
        }.onSuccess {
            emitEvent(it)
        }.onFailure {
            emitEvent(ChatBotEvent.ChatBotError.InvalidDeepLink(R.string.error_navigation))
        }
        isRedirecting = false
    }

    /**
     * Keeps chatParams, so the next brokerReady moves the flag from false back to true and the
     * ready state reaches the collector again.
     */
    fun resetBroker() {
        chatStateFlow.value = chatStateFlow.value.copy(isBrokerReady = false)
    }

    /**
     * Also marks the chat minimized; the stored state is what prepareChatState later reuses
     * through chatState.
     */
    fun storeChatState(state: String) {
        chatMinimizeState.postValue(true)
        chatBotSession.storeChatBotState(state)
    }
}

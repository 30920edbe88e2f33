/*
 * Tracks whether live chat is unavailable, available or active, and publishes that state with its
 * display details as a state flow. Every change goes through updateLiveChatState. It decides
 * eligibility from the banking rules, picks the next state from the active and end flags, stores
 * it and forwards the details to ChatStateLogicManager. Setting isLiveChatActive, endLiveChat and
 * destroyLiveChatSession all lead there.
 */
package com.norledex.chat.livechat.tools

import android.webkit.WebStorage
import androidx.annotation.VisibleForTesting
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.android.mobi.banking.integration.livechat.LiveChatIntegration
import com.norledex.android.mobi.banking.integration.livechat.LiveChatStatusType
import com.norledex.chat.R
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.tools.core.CoroutineDispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LiveChatWrapper @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider
) : LiveChatIntegration {

    private val scope = object : CoroutineScope {

        // A parallelism of one makes launched state updates run one at a time, so two updates
        // never write the flow at once.
        private val dispatcher: CoroutineDispatcher = dispatcherProvider.default.limitedParallelism(1)
        override val coroutineContext: CoroutineContext
            get() = dispatcher
    }

    /**
     * This initial value is computed synchronously. isFromFastApp is declared later, so it still
     * holds the JVM default false here. The `!!` cannot fail because buildStateDetails always
     * holds all three keys.
     */
    private val mutableState = MutableStateFlow(
        if (isEnterpriseLiveChat()) {
            LiveChatState.AVAILABLE to buildStateDetails()[LiveChatState.AVAILABLE]!!
        } else {
            LiveChatState.UNAVAILABLE to buildStateDetails()[LiveChatState.UNAVAILABLE]!!
        }
    )

    val state: StateFlow<Pair<LiveChatState, LiveChatStateDetails>> = mutableState

    var chatId: String = ""
    /**
     * Changing this alters eligibility only at the next updateLiveChatState call. Setting it does
     * not trigger one.
     */
    var isFromFastApp = false

    init {
        BANKING.setLiveChatIntegration(this)
        // The refresh is launched, not awaited, so observers may briefly see the initial value.
        updateLiveChatState(isChatActive = false)
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * The map is rebuilt on every call, so hasLiveChatFeature reflects the current rules and
     * isFromFastApp.
     */
    private fun buildStateDetails(): Map<LiveChatState, LiveChatStateDetails> = mapOf(
        LiveChatState.AVAILABLE to LiveChatStateDetails(
            liveChatStatusIcon = LiveChatStatusType.LIVECHAT_AVAILABLE.statusIcon,
            liveChatStatusName = "LIVECHAT_AVAILABLE",
            isLiveChatActive = false,
            liveChatStatusIconDescription = R.string.livechat_drawer_item_description_agent_online,
            hasLiveChatFeature = isEnterpriseLiveChat()
        ),
        LiveChatState.UNAVAILABLE to LiveChatStateDetails(
            liveChatStatusIcon = LiveChatStatusType.LIVECHAT_UNAVAILABLE.statusIcon,
            liveChatStatusName = "LIVECHAT_UNAVAILABLE",
            isLiveChatActive = false,
            liveChatStatusIconDescription = R.string.livechat_drawer_item_description_agent_offline,
            hasLiveChatFeature = isEnterpriseLiveChat()
        ),
        LiveChatState.ACTIVE to LiveChatStateDetails(
            liveChatStatusIcon = LiveChatStatusType.LIVECHAT_ACTIVE.statusIcon,
            liveChatStatusName = "LIVECHAT_ACTIVE",
            isLiveChatActive = true,
            liveChatStatusIconDescription = R.string.livechat_drawer_item_description_agent_online,
            hasLiveChatFeature = isEnterpriseLiveChat()
        )
    )

    // Chats opened from the fast app skip the feature flag; small business customers never get live chat.
    private fun isEnterpriseLiveChat(): Boolean {
        return if (isFromFastApp) {
            !BANKING.getRules().customerRules.isSmallBusiness
        } else {
            BANKING.getRules().hasFeature("EnterpriseLiveChat") && !BANKING.getRules().customerRules.isSmallBusiness
        }
    }

    override fun destroyLiveChatSession() {
        endLiveChat()
        // The end-chat update is only launched, so storage may be cleared before the state
        // changes.
        WebStorage.getInstance().deleteAllData()
    }

    override fun endLiveChat() {
        updateLiveChatState(forceEndChat = true)
    }

    override var isLiveChatActive: Boolean
        get() = currentChatState == LiveChatState.ACTIVE
        set(value) {
            // The getter reads the published state, so right after this setter it can still return
            // the old value until the launched update runs.
            updateLiveChatState(isChatActive = value, forceEndChat = false)
        }

    val currentChatState: LiveChatState
        get() = state.value.first

    @VisibleForTesting
    fun updateLiveChatState(
        isChatActive: Boolean = isLiveChatActive,
        forceEndChat: Boolean = false
    ) {
        scope.launch {
            // An eligible user gets ACTIVE for (true, false) and AVAILABLE for (true, true). An
            // ineligible user gets UNAVAILABLE whatever the flags.
            val nextState = when {
                !isEnterpriseLiveChat() -> LiveChatState.UNAVAILABLE
                isChatActive.and(forceEndChat.not()) -> LiveChatState.ACTIVE
                else -> LiveChatState.AVAILABLE
            }

            buildStateDetails()[nextState]?.let {
                mutableState.value = nextState to it
                ChatStateLogicManager.emitLiveChatEvent(it)
            }
        }
    }
}

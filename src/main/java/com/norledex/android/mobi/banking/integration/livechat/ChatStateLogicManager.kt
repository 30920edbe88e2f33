/*
 * Broadcasts live chat state details through a shared flow that replays the latest event, and maps
 * each event to a pair of the active flag and a chat icon state. Events enter only through
 * emitLiveChatEvent and are read back as LiveData or as the mapped Flow.
 */
package com.norledex.android.mobi.banking.integration.livechat

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.models.ChatIconState
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

@Singleton
object ChatStateLogicManager {
    /**
     * Replay of one gives late collectors the last event; tryEmit returns false and drops the
     * event while a collector has not yet taken the buffered one.
     */
    private val liveChatEventFlow = MutableSharedFlow<LiveChatStateDetails>(1)
    private val liveChatEventLive = liveChatEventFlow.asLiveData()

    /**
     * Each collector runs this mapping per event, so an unknown status name throws during
     * collection.
     */
    private val liveChatSessionStates = liveChatEventFlow.map { liveChatStateDetails ->
        liveChatStateDetails.isLiveChatActive to chatStateTranslate(liveChatStateDetails.liveChatStatusName)
    }

    fun emitLiveChatEvent(event: LiveChatStateDetails) {
        liveChatEventFlow.tryEmit(event)
    }

    val liveChatEvent: LiveData<LiveChatStateDetails> get() = liveChatEventLive
    /**
     * Returns the same LiveData instance as liveChatEvent.
     */
    val liveChatSessionEvent : LiveData<LiveChatStateDetails> get() = liveChatEventLive
    val liveChatSessionFlow: Flow<Pair<Boolean, ChatIconState>> get() = liveChatSessionStates

    @VisibleForTesting
    //Chat-Icon  state translated from string use this for testing as well
    fun chatStateTranslate(liveChatStatus: String): ChatIconState {
        // valueOf needs the exact constant name: "LIVECHAT_ACTIVE" gives ChatActive, while
        // "livechat_active" throws IllegalArgumentException.
        val statusType = LiveChatStatusType.valueOf(liveChatStatus)
        when (statusType) {
            LiveChatStatusType.LIVECHAT_ACTIVE -> {
                return ChatIconState.ChatActive
            }

            LiveChatStatusType.LIVECHAT_AVAILABLE -> {
                return ChatIconState.ChatAvailable
            }

            else -> {
                return ChatIconState.ChatUnavailable
            }
        }
    }
}

/*
 * Implements ChatBotSession over a SessionBacking, keeping ChatBotStateManager's active flag in
 * step with the stored state string.
 */
package com.norledex.android.mobi.banking.modules.chat

import com.norledex.android.mobi.banking.integration.livechat.ChatBotStateManager
import com.norledex.android.mobi.banking.session.SessionBacking

class ChatBotSessionStore(private val sessionBacking: SessionBacking) : ChatBotSession {

    /**
     * Syncs the manager with any state already stored when the store is built.
     */
    init {
        ChatBotStateManager.updateChatState(isChatActive())
    }

    /**
     * Active means a non-empty String is stored; null, a non-String value or "" give false.
     */
    override fun isChatActive() = fetchChatBotState()?.let { it.isNotEmpty()} ?: false

    override fun fetchChatBotState() = sessionBacking.sessionData["ChatBotState"] as? String

    override fun storeChatBotState(state: String?) {
        val active = state?.let { it.isNotEmpty() } ?: false
        ChatBotStateManager.updateChatState(active)
        sessionBacking["ChatBotState"] = state
    }

    override fun fetchOffersAlreadyPushed(): Boolean? = sessionBacking.sessionData["ChatBotOffersEnabledKey"] as? Boolean

    override fun storeOffersAlreadyPushed(pushed: Boolean) {
        sessionBacking["ChatBotOffersEnabledKey"] = pushed
    }
}

package com.norledex.android.mobi.banking.integration.livechat

/**
 * Tracks whether live chat is active and ends or destroys its session.
 */
interface LiveChatIntegration {
    var isLiveChatActive: Boolean

    fun endLiveChat()
    fun destroyLiveChatSession()
}

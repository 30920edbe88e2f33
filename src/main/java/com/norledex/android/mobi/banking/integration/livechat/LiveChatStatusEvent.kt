/*
 * Closed set of live chat status events, each carrying one value, so a when over them can be
 * exhaustive without an else branch.
 */
package com.norledex.android.mobi.banking.integration.livechat

sealed class LiveChatStatusEvent {
    data class LiveChatAvailable(val isAvailable: Boolean) : LiveChatStatusEvent()
    data class LiveChatUnavailable(val unavailableReason: String) : LiveChatStatusEvent()
    data class LiveChatNewMessage(val newMessage: Boolean) : LiveChatStatusEvent()
    data class LiveChatEnded(val ended: Boolean) : LiveChatStatusEvent()
}

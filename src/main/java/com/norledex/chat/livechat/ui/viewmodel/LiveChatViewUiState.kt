/*
 * Holds the two flags the view model derives from the wrapper's chat state.
 */
package com.norledex.chat.livechat.ui.viewmodel

data class LiveChatViewUiState(
    val chatStarted: Boolean = false,
    val chatEnded: Boolean = false
)

/*
 * Models whether live chat can be offered as one of two fixed states.
 */
package com.norledex.chat.livechat.ui.viewmodel

sealed class LiveChatAvailabilityUiState {
    object LiveChatAvailable : LiveChatAvailabilityUiState()
    object LiveChatUnavailable : LiveChatAvailabilityUiState()
}

/*
 * Combines whether chat is shown with the current icon state.
 */
package com.norledex.models

data class ChatState(val showChat: Boolean, val chatIconState: ChatIconState)

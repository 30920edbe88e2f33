/*
 * One chat line: its text, sender kind, and optional operator name.
 */
package com.norledex.chat.livechat.data.model

data class LiveChatMessage(val messageText: String, val messageType: MessageTypeItem, val operatorName: String = "")

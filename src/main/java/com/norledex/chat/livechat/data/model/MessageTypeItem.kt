/*
 * Marks whether a chat line is a system notice, user-sent or agent-sent.
 */
package com.norledex.chat.livechat.data.model

enum class MessageTypeItem {
    SYSTEM_MESSAGE,
    USER,
    AGENT
}

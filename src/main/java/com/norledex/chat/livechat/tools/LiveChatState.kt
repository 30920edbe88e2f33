/*
 * The three chat statuses published by the wrapper: offered, not offered and in a session.
 */
package com.norledex.chat.livechat.tools

enum class LiveChatState {
    AVAILABLE,
    UNAVAILABLE,
    ACTIVE
}

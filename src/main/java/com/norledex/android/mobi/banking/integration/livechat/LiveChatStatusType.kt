/*
 * Ties each live chat status to its chat icon drawable; status strings are resolved against these
 * constant names.
 */
package com.norledex.android.mobi.banking.integration.livechat

import com.norledex.android.mobi.banking.R

enum class LiveChatStatusType(val statusIcon: Int) {
    LIVECHAT_AVAILABLE(R.drawable.ic_chat_normal),
    LIVECHAT_ACTIVE(R.drawable.ic_chat_active),
    LIVECHAT_UNAVAILABLE(R.drawable.ic_chat_offline)
}

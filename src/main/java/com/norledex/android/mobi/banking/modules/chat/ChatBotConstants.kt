/*
 * Holds one string key whose value matches its own name.
 */
package com.norledex.android.mobi.banking.modules.chat

object ChatBotConstants {
    const val chatBotBannerEntry = "chatBotBannerEntry"
}

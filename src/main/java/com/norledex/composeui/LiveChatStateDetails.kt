/*
 * Holds the live-chat status shown to the user: an icon, a name, its description resource, whether
 * chat is active and whether the feature exists.
 */
package com.norledex.composeui

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class LiveChatStateDetails(
    @DrawableRes val liveChatStatusIcon: Int,
    val liveChatStatusName: String,
    val isLiveChatActive: Boolean,
    @StringRes val liveChatStatusIconDescription: Int,
    val hasLiveChatFeature: Boolean
)

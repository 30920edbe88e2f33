/*
 * The exit message that the marketing preferences screen posts to its web page; both fields have
 * fixed defaults.
 */
package com.norledex.android.mobi.banking.modules.web.marketingpreference

import com.google.gson.annotations.SerializedName

data class MarketingPreferencesCallbackResponse(
    @SerializedName("origin")
    val origin: String = "nativeapp",

    @SerializedName("key")
    val key: String = "onExitButtonClick"
)

/*
 * Gson-serialized message whose origin defaults to "nativeapp" and key to "onExitButtonClick"
 * unless other values are passed.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.models

import com.google.gson.annotations.SerializedName

data class WebCallbackResponse(
    @SerializedName(value = "origin")
    val origin: String = "nativeapp",
    @SerializedName(value = "key")
    val key: String = "onExitButtonClick",
)

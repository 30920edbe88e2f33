/*
 * Gson payload telling the web page that live chat was hidden, with both fields defaulted.
 */
package com.norledex.android.mobi.banking.modules.web.enterpriseLiveChat

import com.google.gson.annotations.SerializedName

data class EnterpriseLiveChatCallbackHideResponse(
    @SerializedName("origin")
    val origin: String = "nativeapp",
    @SerializedName("key")
    val key: String = "onLiveChatHidden"
)

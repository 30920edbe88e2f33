/*
 * Top-level response body that wraps the KYC Content under the required "content" key.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KYCRemoteContentResponse(
    @Json(name = "content")
    val content: Content,
)

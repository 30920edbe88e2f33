/*
 * Moshi parses this response metadata; neither field is nullable, so a missing or null value in
 * the JSON fails parsing.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepositRemoteChequeResponseMeta(

    @Json(name = "businessCutOffTimeFlag")
    val businessCutOffTimeFlag: Boolean,
    @Json(name = "code")
    val code: String
)

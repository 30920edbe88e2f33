/*
 * Holds the required sign-on banner message, read from the JSON key vciBanner_signon_message into
 * bannerWarning.
 */
package com.norledex.signon.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VCIInlineError(
    @Json(name = "vciBanner_signon_message") val bannerWarning: DynamicContentV2
)

/*
 * Sign-on banner content in which the secure sign-on banner is required and the remember-card
 * message may be absent or null.
 */
package com.norledex.signon.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VCISimpliiContent(
    @Json(name = "vciBanner_secure_signon") val bannerInformation: VCISimpliiContentValue,
    @Json(name = "vciBanner_rememberCard_message") val rememberCardMessage: VCISimpliiContentValue?
)

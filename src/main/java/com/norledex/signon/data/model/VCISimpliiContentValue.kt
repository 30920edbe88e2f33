/*
 * A recursive content node with three optional text parts and optional primary and secondary
 * actions. The actions are nodes of this same type, so the nesting can go to any depth.
 */
package com.norledex.signon.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VCISimpliiContentValue(
    @Json(name = "heading") val heading: DynamicContentV2?,
    @Json(name = "description") val description: DynamicContentV2?,
    @Json(name = "link_text") val linkText: DynamicContentV2?,
    @Json(name = "actionPrimary") val actionPrimary: VCISimpliiContentValue?,
    @Json(name = "actionSecondary") val actionSecondary: VCISimpliiContentValue?
)

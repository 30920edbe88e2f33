/*
 * Moshi model for the content payload: named sections, a footer list, and an accountType object
 * read into a map from each key to its dynamic content.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cips(
    val header: Header,
    val accountInfo: AccountInfo,
    val moreInfo: DynamicContentV2,
    @Json(name = "terms_and_conditions")
    val termsAndConditions: DynamicContentV2,
    val footer: List<Footer>,
    @Json(name = "footer_content")
    val footerContent: DynamicContentV2,
    val images: Images,
    val error: ErrorCips,
    @Json(name = "accountType")
    val accountTypeMap: Map<String, DynamicContentV2>,
)

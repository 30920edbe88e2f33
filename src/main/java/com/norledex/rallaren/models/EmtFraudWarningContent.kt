/*
 * Moshi model for the fraud warning text. Each field is dynamic content read from the JSON key of
 * the same name. titleInfoBold is the only field allowed to be null.
 */
package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmtFraudWarningContent(

    @Json(name = "title")
    val title: DynamicContentV2,
    @Json(name = "titleInfo")
    val titleInfo: DynamicContentV2,
    @Json(name = "titleInfoBold")
    val titleInfoBold: DynamicContentV2?,
    @Json(name = "commonInfoHeading")
    val commonInfoHeading: DynamicContentV2,
    @Json(name = "bullets")
    val bullets: List<DynamicContentV2>,
    @Json(name = "infoWarning")
    val infoWarning: DynamicContentV2,
)

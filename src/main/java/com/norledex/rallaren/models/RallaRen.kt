package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates RallaRenJsonAdapter for this type; every note is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class RallaRen(
    @Json(name = "reviewTransferTopNote")
    val reviewTransferTopNote: DynamicContentV2,
    @Json(name = "stopTransferStep1TopNote")
    val stopTransferStepOneTopNote: DynamicContentV2,
    @Json(name = "stopTransferVerificationStep2TopNote")
    val stopTransferVerificationStepTwoTopNote: DynamicContentV2,
)

/*
 * Moshi model that wraps the fraud warning content under one required JSON key.
 */
package com.norledex.rallaren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmtFraudWarning(
    @Json(name = "emt_fraud_warning_content")
    val emtFraudWarningContent: EmtFraudWarningContent,
)

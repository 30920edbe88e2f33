/*
 * Request body carrying a single feature name, written to JSON under the key feature_name.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MxFeatureRequest(
    @Json(name = "feature_name")
    val featureName: String
)

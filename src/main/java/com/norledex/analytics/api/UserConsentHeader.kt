package com.norledex.analytics.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Header of a consent post. The organisation, dataset and sandbox ids are those of the collection
 * that AdobeConsentApiService posts to; they are empty until that collection is configured.
 */
@JsonClass(generateAdapter = true)
data class UserConsentHeader(
    @Json(name = "schemaRef")
    val schemaRef: SchemaRef = SchemaRef(),
    @Json(name = "imsOrgId")
    val imsOrgId: String = "",
    @Json(name = "datasetId")
    val datasetId: String = "",
    @Json(name = "source")
    val source: Source = Source(),
    @Json(name = "Content-Type")
    val contentType: String = "application/json",
    @Json(name = "sandbox-name")
    val sandboxedSdk: String = "",
)

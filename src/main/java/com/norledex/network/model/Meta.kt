/*
 * Holds optional qualifier strings and thresholds, which Moshi maps through MetaJsonAdapter.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    val qualifiers: List<String>?,
    val thresholds: Threshold?,
)

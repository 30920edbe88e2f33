/*
 * Holds two logo entries, each a DynamicContentV2, with adapter generation requested.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Images(
    val logo1: DynamicContentV2,
    val logo2: DynamicContentV2
)

/*
 * Groups alert category sets and alert threshold entries; both lists are required.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertReferenceData(
    val alertCategories: List<AlertReferenceCategories>,
    val alertThresholds: List<AlertReferenceThresholds>
)

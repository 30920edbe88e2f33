/*
 * Pairs an alert purpose code with its reference categories, decoded by Moshi.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertReferenceCategories(
    val alertPurposeCode: String,
    val categories: List<AlertReferenceCategory>
)

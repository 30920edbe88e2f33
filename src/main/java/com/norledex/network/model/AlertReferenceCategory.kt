/*
 * Pairs an integer category type code with its CategoryValues list.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertReferenceCategory(
    val categoryTypeCode: Int,
    val categoryValues: List<CategoryValues>
)

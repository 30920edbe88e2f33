/*
 * Category with a required integer type and value, plus an optional ID and selected flag.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    val categoryID: String?,
    val categoryType: Int,
    val categoryValue: Int,
    val selected: Boolean?
)

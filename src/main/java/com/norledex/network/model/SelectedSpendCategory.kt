/*
 * Describes one spend category with an id, type, value and selection flag, each nullable.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedSpendCategory(
    val categoryId: String?,
    val categoryType: String?,
    val categoryValue: String?,
    val selected: Boolean?
)

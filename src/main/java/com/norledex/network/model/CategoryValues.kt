/*
 * Pairs an integer category value code with its required description text.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryValues (
    val categoryValueCode: Int,
    val categoryValueDesc: String
)

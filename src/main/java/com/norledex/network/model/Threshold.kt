/*
 * Two optional limit values, each kept as a string that may be null.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Threshold(
    val abmLimit: String?,
    val posLimit: String?
)

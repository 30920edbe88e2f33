/*
 * JSON model for a named input with a value and threshold, plus an optional id and unit.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InputField(
    val id: String?=null,
    val name: String?,
    val value: String?,
    val unitOfMeasure: String?=null,
    val threshold: String?)

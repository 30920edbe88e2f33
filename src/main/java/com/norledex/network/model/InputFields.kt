/*
 * JSON model holding a nullable name and threshold, with no defaults.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InputFields(
    val name: String?,
    val threshold: String?)

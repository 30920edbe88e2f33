/*
 * Groups four non-null DynamicContentV2 values, which ErrorCipsJsonAdapter reads and writes under
 * their property names.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorCips(
    val errorHeader: DynamicContentV2,
    val errorCode: DynamicContentV2,
    val alertIconAccessibillity: DynamicContentV2,
    val home: DynamicContentV2
)

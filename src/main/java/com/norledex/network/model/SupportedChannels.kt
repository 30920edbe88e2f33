/*
 * A named channel with a flag saying whether it may be edited.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportedChannels(
    val name: String,
    val editable: Boolean
)

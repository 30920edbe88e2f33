/*
 * Holds one delivery channel: contactType and selected must be supplied, while id and contactId
 * default to null.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryChannel(
    val id: String? = null,
    val contactId: String? = null,
    val contactType: String,
    val selected: Boolean,
)

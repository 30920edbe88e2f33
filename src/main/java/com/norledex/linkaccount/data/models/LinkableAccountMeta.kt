/*
 * Holds a list of slot group names and a changeable card number.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkableAccountMeta(
    val slotGroups: List<String>,
    var cardNumber: String
)

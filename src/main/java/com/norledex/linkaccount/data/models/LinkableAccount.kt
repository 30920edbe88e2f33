/*
 * A linkable account node whose optional linkableAccounts list holds child accounts of the same
 * type, forming a tree.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkableAccount(
    val id: String,
    val accountId: String?,
    val slotNumber: String?,
    val slotGroup: String?,
    val linked: Boolean,
    val linkableAccounts: List<LinkableAccount>?,
)

/*
 * Serializable category model; every field defaults to null, so absent keys still decode.
 */
package com.norledex.services.api.accounts.models

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: String? = null,
    val balanceTotal: Funds? = null,
    val excludedFromTotal: List<String>? = null
)

/*
 * Holds one account record for kotlinx.serialization. Every property is nullable and defaults to
 * null, so keys missing from the input decode as null instead of failing.
 */
package com.norledex.services.api.accounts.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key for type is _type, not type, and balance and availableFunds are kept as
 * strings rather than numbers.
 */
@Serializable
data class Account(
    val id: String? = null,
    val number: String? = null,
    val nickname: String? = null,
    val balance: String? = null,
    val availableFunds: String? = null,
    val categorization: Categorization? = null,
    val capabilities: List<String>? = null,
    val displayAttributes: DisplayAttributes? = null,
    val transit: String? = null,
    val status: String? = null,
    @SerialName("_type")
    val type: String? = null,
    val bankNumber: String? = null,
    val details: Details? = null,
    val currency: String? = null,
    val external: Boolean? = null,
)

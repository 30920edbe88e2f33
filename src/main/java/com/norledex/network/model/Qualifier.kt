/*
 * Holds three required string flags, and QualifierJsonAdapter rejects JSON missing any of them.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Qualifier(
    val hasNoCreditCard: String,
    val hasNoCreditSmartEligibleCard: String,
    val hasNoUCAAccounts: String
)

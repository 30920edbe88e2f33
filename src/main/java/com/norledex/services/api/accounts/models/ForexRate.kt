/*
 * Serializable pairing of a currency with its exchange rate, both nullable strings that default to
 * null.
 */
package com.norledex.services.api.accounts.models

import kotlinx.serialization.Serializable

@Serializable
data class ForexRate(
    val currency: String? = null,
    val exchangeRate: String? = null
)

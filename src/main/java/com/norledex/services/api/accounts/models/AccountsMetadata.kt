/*
 * Serializable metadata with categories and forex rates, both nullable and null when missing.
 */
package com.norledex.services.api.accounts.models

import kotlinx.serialization.Serializable

@Serializable
data class AccountsMetadata(
        val categories: List<Category>? = null,
        val forexRates: List<ForexRate>? = null,
)

/*
 * Serializable accounts response holding accounts, metadata and problems; each field defaults to
 * null when missing from the input.
 */
package com.norledex.services.api.accounts.models

import kotlinx.serialization.Serializable

@Serializable
data class AccountsApiData(
        val accounts: List<Account>? = null,
        val meta: AccountsMetadata? = null,
        val problems: List<AccountsProblem>? = null,
)

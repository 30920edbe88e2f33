/*
 * Kotlinx-serializable data holder carrying two string ids and a nested AccountDetailsTypeApiData
 * payload for one account.
 */
package com.norledex.services.api.accounts.models

import com.norledex.services.api.accounts.models.detailtypes.AccountDetailsTypeApiData
import kotlinx.serialization.Serializable

@Serializable
data class AccountDetailsApiData(
    val id: String,
    val accountId: String,
    val details: AccountDetailsTypeApiData
)

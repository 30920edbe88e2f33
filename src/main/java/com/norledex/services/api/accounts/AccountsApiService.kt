/*
 * Declares suspending account lookups keyed by a reference id: the full account list, one account
 * chosen from that list, and the details of a single account.
 */
package com.norledex.services.api.accounts

import com.norledex.services.api.accounts.models.Account
import com.norledex.services.api.accounts.models.AccountDetailsResponseApiData
import com.norledex.services.api.accounts.models.AccountsApiData

interface AccountsApiService {

    suspend fun fetchAccounts(referenceId: String): AccountsApiData

    suspend fun fetchAccountById(referenceId: String, accountId: String): Account?

    suspend fun fetchAccountDetailsById(referenceId: String, accountId: String): AccountDetailsResponseApiData
}

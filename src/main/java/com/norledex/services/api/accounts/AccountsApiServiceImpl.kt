/*
 * Fetches account data through the request builder and shares the account list through the cache.
 * fetchAccounts returns the cached list when present, or else performs a GET and stores the
 * decoded body. fetchAccountById goes through that path and searches the list, while account
 * details always go to the network and are not stored.
 */
package com.norledex.services.api.accounts

import com.norledex.services.api.accounts.annotations.OpenForMokkery
import com.norledex.services.api.accounts.models.Account
import com.norledex.services.api.accounts.models.AccountDetailsResponseApiData
import com.norledex.services.api.accounts.models.AccountsApiData
import com.norledex.services.ebclient.EbRequestBuilder
import io.ktor.client.call.body
import io.ktor.client.request.get

@OpenForMokkery
class AccountsApiServiceImpl(
    private val builder: EbRequestBuilder,
    private val cache: AccountsApiCache
) : AccountsApiService {

    override suspend fun fetchAccounts(
        referenceId: String
    ): AccountsApiData {
        // Returning here skips the request entirely.
        cache.getAccounts()?.let { return it }

        return builder.execute(referenceId, {
            client.get {
                url { this@execute.applyUrl(this@get, this) }
            }
        }) { response ->
            response.body<AccountsApiData>().also { result ->
                cache.setAccounts(result)
            }
        }
    }

    override suspend fun fetchAccountById(referenceId: String, accountId: String): Account? {
        // Yields null both when the list is null and when no account id matches.
        return (cache.getAccounts() ?: fetchAccounts(referenceId)).accounts?.find {
            it.id == accountId
        }
    }

    override suspend fun fetchAccountDetailsById(
        referenceId: String,
        accountId: String
    ): AccountDetailsResponseApiData {
        return builder.execute(referenceId, {
            client.get {
                // Passing accountId to applyUrl is the only difference from the list request's URL
                // setup.
                url { this@execute.applyUrl(this@get, this, accountId) }
            }
        }) { response ->
            response.body<AccountDetailsResponseApiData>()
        }
    }
}

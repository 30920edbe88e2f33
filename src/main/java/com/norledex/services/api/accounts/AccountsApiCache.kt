/*
 * Keeps the fetched accounts data in a map handler under one fixed key, so the service can serve
 * repeat requests without a network call; clear empties it.
 */
package com.norledex.services.api.accounts

import androidx.annotation.VisibleForTesting
import com.norledex.services.api.accounts.annotations.OpenForMokkery
import com.norledex.services.api.accounts.models.AccountsApiData
import com.norledex.services.caching.Cache
import com.norledex.services.caching.CacheExpiryMapHandlerImpl

@OpenForMokkery
class AccountsApiCache : Cache {

    @VisibleForTesting
    var accountsMap = CacheExpiryMapHandlerImpl<AccountsApiData>()

    override fun clear(){
        accountsMap.clear()
    }

    /**
     * A null result makes the service fetch from the network.
     */
    fun getAccounts(): AccountsApiData? {
        return accountsMap.get("accounts")
    }

    /**
     * Uses the same key that getAccounts reads.
     */
    fun setAccounts(data: AccountsApiData) {
        accountsMap.add("accounts", data)
    }
}

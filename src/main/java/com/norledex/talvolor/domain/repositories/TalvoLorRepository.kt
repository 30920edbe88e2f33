/*
 * Declares how account details are fetched: a suspending call that returns a flow of network
 * result states carrying the account's API data.
 */
package com.norledex.talvolor.domain.repositories

import com.norledex.talvolor.annotations.OpenForMokkery
import com.norledex.services.api.accounts.models.AccountDetailsApiData
import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.Flow

@OpenForMokkery
interface TalvoLorRepository {
    suspend fun fetchAccountDetails(accountId: String): Flow<NetworkResultState<AccountDetailsApiData>>
}

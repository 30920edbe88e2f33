/*
 * Fetches one account's details by id through the accounts API service passed in at construction.
 * The request goes through safeApiCall, which supplies a trace id to the request lambda and
 * returns the outcome as a Flow of NetworkResultState.
 */
package com.norledex.talvolor.data.datasources

import com.norledex.talvolor.domain.repositories.TalvoLorRepository
import com.norledex.services.api.accounts.AccountsApiService
import com.norledex.services.api.accounts.models.AccountDetailsApiData
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.safeApiCall
import kotlinx.coroutines.flow.Flow

/**
 * Repository backing talvoLor account lookups; every call goes through the accounts API service
 * given at construction.
 */
internal class TalvoLorRepositoryImpl(
    private val accountsApiService: AccountsApiService
) : TalvoLorRepository {

    /**
     * The lambda sends the trace id and accountId, and keeps only the accountDetails part of the
     * response.
     */
    override suspend fun fetchAccountDetails(accountId: String)
    : Flow<NetworkResultState<AccountDetailsApiData>> = safeApiCall({ traceId ->
            accountsApiService.fetchAccountDetailsById(traceId, accountId).accountDetails
    })
}

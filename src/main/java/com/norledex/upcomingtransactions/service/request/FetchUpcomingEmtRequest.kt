/*
 * Fetches one page of upcoming e-transfers, with the type fixed to "UPCOMING" and the caller's
 * offset and limit. A valid shared cache answers directly. Otherwise the Gson-parsed reply is
 * converted, stored in the cache keyed by id, and returned only in the emtTransfers list.
 */
package com.norledex.upcomingtransactions.service.request

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.upcomingtransactions.cache.UpcomingEmtLocalDataSource
import com.norledex.upcomingtransactions.service.converters.UpcomingEmtConverter
import com.norledex.upcomingtransactions.service.models.UpcomingEmt
import com.norledex.upcomingtransactions.service.models.UpcomingEmtDtoResponse
import com.norledex.upcomingtransactions.service.models.UpcomingTransactionsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class FetchUpcomingEmtRequest(
    request: RequestName,
    private val offset: String,
    private val limit: String
) : EBankingRequest<UpcomingTransactionsResponse>(request) {

    /**
     * A shared object, so the cache spans all instances of this request regardless of their offset
     * or limit.
     */
    private val localDataSource = UpcomingEmtLocalDataSource

    override fun getResultFromCache(): UpcomingTransactionsResponse? =
        if (localDataSource.isCacheValid()) {
            // The list comes from the map's values, so its order follows the map rather than the
            // server reply.
            UpcomingTransactionsResponse(emtTransfers = localDataSource.cache!!.values.toList())
        } else {
            null
        }

    /**
     * Unlike the failed-transfers request, a failure here is logged and then rethrown instead of
     * being replaced by an empty result.
     */
    override fun parseResponse(response: String?): UpcomingTransactionsResponse {
        return runCatching {
            val type = object : TypeToken<UpcomingEmtDtoResponse>() {}.type
            val upcomingEmtDtoResponse = Gson()
                .fromJson<UpcomingEmtDtoResponse>(response, type)

            UpcomingTransactionsResponse(
                emtTransfers = UpcomingEmtConverter.convert(upcomingEmtDtoResponse.eTransfers)
            )
        }.onSuccess { result ->
            if (!isCachedResultValid()){
                // Keying by id means duplicate ids keep only the last entry, so the cache can hold
                // fewer items than the reply.
                localDataSource.cache = result.emtTransfers.associate { emt -> emt.id to emt }.toMutableMap()
            }
        }.onFailure { e ->
            Timber.e(e)
        }.getOrThrow()
    }

    override fun populateParameters(parameters: MutableMap<String, String>) {
        super.populateParameters(parameters)
        parameters["transactionType"] = "UPCOMING"
        parameters["offset"] = offset
        parameters["limit"] = limit
    }
}

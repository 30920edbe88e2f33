/*
 * Fetches a page of upcoming transfers and keeps them in TransferLocalDataSource. offset and limit
 * are added to the request parameters. While the cache is valid, the response is rebuilt from it.
 * Otherwise the JSON array is parsed into converted transfers, and they are stored by id whenever
 * isCachedResultValid() returns false.
 */
package com.norledex.upcomingtransactions.service.request

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.TransferDtoConverter
import com.norledex.ebanking.dtos.DtoTransfer
import com.norledex.upcomingtransactions.cache.TransferLocalDataSource
import com.norledex.upcomingtransactions.service.models.UpcomingTransactionsResponse
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class FetchUpcomingTransfersRequest(
    requestName: RequestName?,
    val offset: String,
    val limit: String
) : EBankingRequest<UpcomingTransactionsResponse>(requestName) {

    private val localDataSource = TransferLocalDataSource

    override fun getResultFromCache(): UpcomingTransactionsResponse? {
        return if (localDataSource.isCacheValid()) {
            // The response is rebuilt from the cached map's values, so the order of transfers
            // follows that map's iteration order.
            UpcomingTransactionsResponse(localDataSource.cache.values.toList())
        } else {
            null
        }
    }

    override fun parseResponse(jsonFormattedResponse: String): UpcomingTransactionsResponse? {
        val result = runCatching {
            gson.fromJson<ArrayList<DtoTransfer>>(
                jsonFormattedResponse,
                object : TypeToken<ArrayList<DtoTransfer>>() {}.type
            )!!.map { TransferDtoConverter.convert(it) }.run { UpcomingTransactionsResponse(this) }
        }
        result.onSuccess {
            if (!isCachedResultValid()) {
                // If two transfers share an id, associateByTo keeps only the later one.
                localDataSource.cache = it.transfers.associateByTo(mutableMapOf()) { transfer -> transfer.id }
            }
        }
        // A parse error is logged here and then rethrown by getOrThrow. A null result from Gson
        // takes the same path, because the !! turns it into a NullPointerException.
        result.onFailure { Timber.e(it) }
        return result.getOrThrow()
    }

    override fun populateParameters(parameters: MutableMap<String, String?>) {
        super.populateParameters(parameters)
        parameters["offset"] = offset
        parameters["limit"] = limit
    }
}

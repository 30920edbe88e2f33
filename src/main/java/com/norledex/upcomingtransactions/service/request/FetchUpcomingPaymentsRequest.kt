/*
 * Fetches upcoming payments filtered by type, payee, month count and paging values. A valid shared
 * cache answers directly. Otherwise the reply is read with the inherited gson instance, each DTO
 * is converted to a Payment, and the result is cached by id and returned only in the payments
 * list.
 */
package com.norledex.upcomingtransactions.service.request

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.PaymentReceiveDtoConverter
import com.norledex.ebanking.dtos.DtoPaymentReceiveList
import com.norledex.ebanking.models.Payment
import com.norledex.upcomingtransactions.cache.PaymentsLocalDataSource
import com.norledex.upcomingtransactions.service.models.UpcomingTransactionsResponse
import timber.log.Timber

class FetchUpcomingPaymentsRequest(
    requestName: RequestName?,
    private val transactionType: String,
    private val offset: String,
    private val limit: String,
    private val payeeId: String,
    private val noOfMonth: String
) : EBankingRequest<UpcomingTransactionsResponse>(requestName) {

    private val localDataSource = PaymentsLocalDataSource

    /**
     * Validity is decided by the data source alone, so the constructor arguments play no part in
     * whether the cached payments are returned.
     */
    override fun getResultFromCache(): UpcomingTransactionsResponse? =
        if (localDataSource.isCacheValid()){
            UpcomingTransactionsResponse(payments = localDataSource.cache!!.values.toList())
        } else {
            null
        }

    /**
     * A Gson or converter exception is logged and then rethrown, and the cache is left untouched
     * on that path.
     */
    override fun parseResponse(jsonFormattedResponse: String): UpcomingTransactionsResponse =
        runCatching {
         UpcomingTransactionsResponse(
             payments = gson.fromJson(jsonFormattedResponse, DtoPaymentReceiveList::class.java)
                 .dtoPaymentReceives.map { receive -> PaymentReceiveDtoConverter.convert(receive) }
         )
        }.onSuccess { result ->
            if (!isCachedResultValid()) {
                // The whole cache is replaced by this reply's payments. For example, replies with
                // ids 1, 2 and 2 leave two entries, with the last payment 2 kept.
                localDataSource.cache = result.payments.associate { payment: Payment -> payment.id to payment }.toMutableMap()
            }
        }.onFailure { e ->
            Timber.e(e)
        }.getOrThrow()

    override fun populateParameters(parameters: MutableMap<String, String>) {
        super.populateParameters(parameters)
        // All five values are sent as strings exactly as the caller passed them, without checks or
        // defaults.
        parameters["transactionType"] = transactionType
        parameters["offset"] = offset
        parameters["limit"] = limit
        parameters["payeeId"] = payeeId
        parameters["noOfMonth"] = noOfMonth
    }
}

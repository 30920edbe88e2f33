/*
 * Declares the suspend Retrofit calls for transfers and exchange rates; each returns the decoded
 * body except the DELETE, which gives a raw Response. Verifying and sending post to the same path
 * and differ only by the action query: callers that omit it send action=validate.
 */
package com.norledex.transferfunds.data.service

import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Service interface for the Transfer Funds API endpoints.
 */
interface TransferFundsService {

    @POST("ebm-mm/api/v1/json/transfers")
    suspend fun verifyTransferRequest(
        @Body transfer: Transfer,
        @Query(value = "action") action: String = "validate",
    ): Transfer

    @POST("ebm-mm/api/v1/json/transfers")
    suspend fun sendTransferRequest(
        @Body transfer: Transfer,
    ): Transfer

    @POST("ebm-mm/api/v1/json/fxRates")
    suspend fun fetchCurrencyRateRequest(
        @Body currencyRate: CurrencyRate,
    ): CurrencyRate

    @DELETE("ebm-mm/api/v1/json/fxRates")
    suspend fun cancelCurrencyRateRequest(): Response<Unit>
}

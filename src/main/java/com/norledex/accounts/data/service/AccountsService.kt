/*
 * Declares the Retrofit endpoints for accounts, card replacement, ghost account content, account
 * details and alert transaction details. Retrofit generates the implementation, and each suspend
 * function performs its request when called.
 */
package com.norledex.accounts.data.service

import com.norledex.ebanking.dtos.DtoAccounts
import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import com.norledex.ebanking.models.AlertTransactionRequestModel
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardStatus
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequestResult

import retrofit2.http.GET
import retrofit2.http.Path

interface AccountsService {

    /**
     * The account list comes back as a nullable DtoAccounts, while several other calls return raw
     * String bodies for the caller to parse.
     */
    @GET("ebm-ai/api/v2/json/accounts")
    suspend fun fetchAccountsRequest(): DtoAccounts?

    @GET("ebm-ai/api/v2/json/accounts")
    suspend fun fetchAccountsForReplaceLostStolenCard(
        cardId: String
    ): String?

    @GET("ebm-ai/api/v1/json/cardManagement/lostStolenReplacements")
    suspend fun replaceLostStolenCard(
        cardId: String,
        requestBody: ReplaceLostStolenCardStatus
    ): ReplaceLostStolenCardRequestResult?

    @GET("ebm-ai/api/v1/json/cardManagement/lostStolenReplacementEvaluations?accountId={accountID}")
    suspend fun fetchLostStolenReplacementEvaluation(
        cardId: String
    ): String?

    @GET("content/api/en/mobile/{brand}/mass-ads.model.json")
    suspend fun fetchGhostAccountsRequest(
        @Path("brand") brand: String
    ): String?

    @GET("ebm-ai/api/v1/json/accountDetails/{id}")
    suspend fun fetchAccountDetailsCredit(
        @Path("id") accountId: String
    ): AccountDetailsCreditData?

    @GET("ebm-ai/api/v1/json/swpTrxnDetails")
    suspend fun fetchTransactionDetail(
        alertTransactionRequestDto: AlertTransactionRequestModel
    ): String
}

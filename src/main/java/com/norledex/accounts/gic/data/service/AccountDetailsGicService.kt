/*
 * Retrofit interface for three suspending HTTP GET calls: account details for a GIC account,
 * account details for a RIF account, and a paged certificate transaction history. Callers must run
 * them from a coroutine. Retrofit generates the implementation and resolves each relative path
 * against the base URL it was built with.
 */
package com.norledex.accounts.gic.data.service

import com.norledex.accounts.gic.data.model.AccountDetailsGic
import com.norledex.accounts.gic.data.model.CertificateTransactions
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountDetailsGicService {
    @GET("ebm-gic/api/v1/json/accountDetails/{accountId}")
    suspend fun fetchAccountDetailsGic(
        @Path("accountId") accountId: String,
        @Query("isRenewalOffer") isRenewalOffer: Boolean,
        @Header("Accept-Language") languageLocal: String
    ): AccountDetailsGic

    /**
     * Takes the same query and header and returns the same type as the GIC call; only the path
     * prefix differs, so one model serves both account kinds.
     */
    @GET("ebm-rif/api/v1/json/accountDetails/{accountId}")
    suspend fun fetchAccountDetailsRif(
        @Path("accountId") accountId: String,
        @Query("isRenewalOffer") isRenewalOffer: Boolean,
        @Header("Accept-Language") languageLocal: String
    ): AccountDetailsGic

    /**
     * Paging uses limit and offset. The dates go out as plain strings, so the caller is
     * responsible for their format.
     */
    @GET("ebm-ai/api/v1/json/transactions")
    suspend fun fetchCertificateTransactionHistory(
        @Query("accountId") accountId: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("holdingCode") holdingCode: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): CertificateTransactions
}

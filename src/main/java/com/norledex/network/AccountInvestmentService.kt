/*
 * Fetches investment account details with one Retrofit GET. The caller's language string is sent
 * as the Accept-Language header, and the account id goes into the URL path.
 */
package com.norledex.network

import com.norledex.network.model.cips.RemoteAccountInvestment
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AccountInvestmentService  {

    @GET("/ebm-ai/api/v1/json/accountDetails/{accountId}")
    suspend fun getInvestmentAccountDetails(
        @Header("Accept-Language") languageLocal: String,
        @Path("accountId") accountId: String): RemoteAccountInvestment
}

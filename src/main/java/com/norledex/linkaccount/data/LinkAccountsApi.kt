/*
 * Declares the Retrofit endpoints for linkable accounts. A GET reads them for an account, and a
 * PUT sends one account to link; both return LinkableAccountData.
 */
package com.norledex.linkaccount.data

import com.norledex.linkaccount.data.models.LinkableAccount
import com.norledex.linkaccount.data.models.LinkableAccountData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface LinkAccountsApi {
    @GET("ebm-ai/api/v1/json/linkableAccounts/{accountId}")
    suspend fun getLinkableAccounts(@Path("accountId") accountId: String) : LinkableAccountData;

    @PUT("ebm-ai/api/v1/json/linkableAccounts/{accountId}")
    suspend fun linkAccountToSlot(
        @Path("accountId") accountId: String?,
        @Body linkableAccount: LinkableAccount?
    ): LinkableAccountData
}

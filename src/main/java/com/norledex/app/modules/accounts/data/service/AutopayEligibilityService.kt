/*
 * Declares a Retrofit endpoint that fetches autopay eligibility for one account, with the id
 * placed into the URL path.
 */
package com.norledex.app.modules.accounts.data.service

import com.norledex.app.modules.accounts.data.model.AutopayEligibility
import retrofit2.http.GET
import retrofit2.http.Path

interface AutopayEligibilityService {
    @GET("ebm-mm/api/v1/json/autopay/eligibilities/{accountId}")
    suspend fun getAutopayEligibility(
        @Path("accountId") id: String
    ): AutopayEligibility
}

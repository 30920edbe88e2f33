/*
 * Declares the GET request that checks customer eligibility for the PAYPRO form.
 */
package com.norledex.network.retrofit

import com.norledex.network.model.PayProClientEligibility
import retrofit2.http.GET

interface PayProApi {

    @GET("ebm-forms/api/v1/json/checkCustomerEligibility?formID=PAYPRO")
    suspend fun checkPayProClientEligibility(): PayProClientEligibility
}

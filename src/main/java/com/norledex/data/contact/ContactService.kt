/*
 * Retrofit interface with one suspending GET that returns the customer's financial advisor,
 * relative to the configured base URL.
 */
package com.norledex.data.contact

import retrofit2.http.GET

interface ContactService {

        @GET("ebm-anp/api/v1/json/customer/financialAdvisor")
        suspend fun getFinancialAdvisorInformation(): FinancialAdvisorInfo
}

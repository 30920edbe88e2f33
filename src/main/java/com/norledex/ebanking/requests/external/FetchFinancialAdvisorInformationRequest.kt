/*
 * Fetches financial advisor details and keeps them only in FinancialAdvisorManager.
 * getResultFromCache returns the manager's cache while it is valid and null otherwise, without
 * consulting the base class's cache. parseResponse stores each parsed result into the manager.
 */
package com.norledex.ebanking.requests.external

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.FinancialAdvisorManager
import com.norledex.ebanking.models.external.FinancialAdvisorInformation
import com.google.gson.JsonSyntaxException

class FetchFinancialAdvisorInformationRequest(requestName: RequestName) : EBankingRequest<FinancialAdvisorInformation>(requestName) {

    override fun getResultFromCache(): FinancialAdvisorInformation? {
        return if (FinancialAdvisorManager.isCacheValid) {
            FinancialAdvisorManager.cache
        } else {
            null
        }
    }

    @Throws(JsonSyntaxException::class)
    override fun parseResponse(response: String?): FinancialAdvisorInformation {
        val info = gson.fromJson(response, FinancialAdvisorInformation::class.java)
        // A null parse result makes the !! throw before the cache is touched.
        FinancialAdvisorManager.cache = info!!
        return info
    }
}

/*
 * Fetches the customer record, returning CustomerV2Manager's cached copy while that cache is
 * valid; otherwise the JSON response is parsed with gson and stored in that cache for later calls.
 */
package com.norledex.ebanking.requests.systemaccess

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.CustomerV2Manager
import com.norledex.ebanking.models.systemaccess.cdi.CustomerV2

class FetchCustomerV2Request (requestName: RequestName) : EBankingRequest<CustomerV2>(requestName){

    override fun getResultFromCache(): CustomerV2? {
        if (CustomerV2Manager.isCacheValid()) {
            return CustomerV2Manager.customerV2
        }
        return null
    }

    override fun parseResponse(jsonFormattedResponse:String): CustomerV2 {
        // If gson yields null, as it does for an empty response, setCache is skipped and the !!
        // throws NullPointerException.
        return (gson.fromJson(jsonFormattedResponse, CustomerV2::class.java) )
            ?.also {
                CustomerV2Manager.setCache(it)
            }!!
    }

    override fun populateParameters(parameters: MutableMap<String, String>) {
        super.populateParameters(parameters)
    }
}

/*
 * Fetches the credit-card-only indicator by reading the reply with Gson and passing the result
 * through its DTO converter.
 */
package com.norledex.ebanking.requests.systemaccess

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.CreditCardOnlyDtoConverter
import com.norledex.ebanking.models.CreditCardOnlyIndicator

class FetchCreditCardOnlyIndicator(requestName: RequestName) : EBankingRequest<CreditCardOnlyIndicator>(requestName) {
    override fun parseResponse(response: String): CreditCardOnlyIndicator {
        return gson.fromJson(response, CreditCardOnlyIndicator::class.java)
                .let {
                    // If Gson yields null, for example for an empty reply, the !! throws a
                    // NullPointerException.
                    CreditCardOnlyDtoConverter().convert(it!!)
                }
    }
}

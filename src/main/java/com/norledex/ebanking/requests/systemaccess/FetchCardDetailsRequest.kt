/*
 * Fetches card details under a fixed request name and maps the reply JSON straight onto
 * CardDetails with Gson.
 */
package com.norledex.ebanking.requests.systemaccess

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName

class FetchCardDetailsRequest : EBankingRequest<CardDetails>(RequestName.FETCH_CARD_DETAILS) {
    override fun parseResponse(response: String?): CardDetails =
        gson.fromJson(response, CardDetails::class.java)
}

/*
 * Fetches the payment cards eligible for Google Pay. It adds fixed "evicCache" and "type" segments
 * to those the base request fills in. The JSON reply is read into a DtoPaymentCards, which a
 * converter maps to PaymentCards, and a null parse gives a null result.
 */
package com.norledex.ebanking.requests.systemaccess.googlepay

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.googlepay.GooglePayEligiblePaymentCardsDtoConverter
import com.norledex.ebanking.dtos.systemaccess.googlepay.DtoPaymentCards
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards

class FetchGooglePushPayEligibleCardsRequest(requestName: RequestName) : EBankingRequest<PaymentCards>(requestName) {
    var accountId: String = ""
    private val evicCache = "true"
    private val type = "GooglePay"

    init {
        useSerializeNullsGson()
    }

    override fun parseResponse(jsonFormattedResponse: String): PaymentCards? {
        return gson.fromJson(jsonFormattedResponse, DtoPaymentCards::class.java)?.let {
            GooglePayEligiblePaymentCardsDtoConverter().convert(it)
        }
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        // The base segments go in first, so the fixed keys written after them replace any base
        // entry with the same name.
        super.populateSegments(segments)
        segments["evicCache"] = evicCache
        segments["type"] = type
    }
}

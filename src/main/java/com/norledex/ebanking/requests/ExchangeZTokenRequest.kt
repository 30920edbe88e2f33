/*
 * Sends the exchange request carrying zToken in header "Z", with a Void response type.
 */
package com.norledex.ebanking.requests

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName

class ExchangeZTokenRequest(
    requestName: RequestName,
    val zToken: String
) : EBankingRequest<Void>(requestName) {

    private val headerName = "Z"

    override fun populateHeaders(headers: MutableMap<String, String>) {
        super.populateHeaders(headers)
        // Written after super, so it replaces any "Z" header the base class set.
        headers[headerName] = zToken
    }
}

/*
 * Sends a delete for one upcoming transaction, putting its id into the "id" segment and handing
 * the raw response text to the caller's parser, which also fixes the result type.
 */
package com.norledex.upcomingtransactions.service.request

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName

class DeleteUpcomingTransactionRequest<T>(
    request: RequestName,
    private val transactionId: String,
    private val responseParser: (String?) -> T
) : EBankingRequest<T>(request) {

    init {
        setFlag(911, false)
    }

    /**
     * Whatever the parser returns, including null, becomes the request result unchanged.
     */
    override fun parseResponse(response: String?): T? = responseParser(response)

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments["id"] = transactionId
    }
}

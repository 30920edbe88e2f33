/*
 * Fetches details for one upcoming e-transfer, with the id sent as a segment and the transaction
 * type as a parameter. The JSON reply is read by Gson into a DTO, which is then converted to the
 * app model.
 */
package com.norledex.upcomingtransactions.service.request

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.upcomingtransactions.service.converters.UpcomingEmtDetailsConverter
import com.norledex.upcomingtransactions.service.models.UpcomingEmt
import com.norledex.upcomingtransactions.service.models.UpcomingEmtDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FetchEmtDetailsRequest(
    request: RequestName,
    private val transactionId: String,
    private val transactionType: String
) : EBankingRequest<UpcomingEmt>(request) {

    override fun parseResponse(response: String?): UpcomingEmt? {
        // Any exception from Gson or the converter is swallowed, so a bad or missing reply yields
        // null rather than an error.
        return runCatching {
            val type = object : TypeToken<UpcomingEmtDto>() {}.type
            val upcomingEmtResponseDto = Gson()
                .fromJson<UpcomingEmtDto>(response, type)

            UpcomingEmtDetailsConverter.convert(upcomingEmtResponseDto)
        }.getOrNull()
    }

    override fun populateParameters(parameters: MutableMap<String, String>) {
        super.populateParameters(parameters)
        // The type goes in the parameters map while the id goes in the segments map, so the two
        // must not be swapped.
        parameters["transactionType"] = transactionType
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments["id"] = transactionId
    }
}

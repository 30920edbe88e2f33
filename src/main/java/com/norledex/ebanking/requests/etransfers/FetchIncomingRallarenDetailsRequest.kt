/*
 * Fetches the details of one incoming e-transfer. Its id goes in as the "id" segment, and the
 * reply is read into DtoEmtTransfer and converted with convertNoCache.
 */
package com.norledex.ebanking.requests.etransfers

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.EmtTransferDtoConverter
import com.norledex.ebanking.dtos.DtoEmtTransfer
import com.norledex.ebanking.models.EmtTransfer

class FetchIncomingRallarenDetailsRequest(requestName: RequestName, private val incomingId: String) :
    EBankingRequest<EmtTransfer?>(requestName) {
    override fun parseResponse(jsonResponse: String): EmtTransfer {
        val transferDto = gson.fromJson(jsonResponse, DtoEmtTransfer::class.java)
        // Unlike the incoming list request, this parse writes nothing to
        // RallarenReceiveMoneyStatusManager.
        return EmtTransferDtoConverter.convertNoCache(transferDto)
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments["id"] = incomingId
    }
}

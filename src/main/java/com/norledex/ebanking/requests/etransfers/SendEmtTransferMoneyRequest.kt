/*
 * Sends an e-transfer money request. generateBody serializes the converted transfer as the body,
 * populateSegments puts the transfer's id in the "token" segment, and parseResponse converts the
 * reply back to EmtTransferMoneyRequest. When the request lacks flag 500, parsing also resets the
 * send-money status for the current month and for the transfer's date, and resets AccountsManager.
 */
package com.norledex.ebanking.requests.etransfers

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.EmtTransferMoneyRequestDtoConverter
import com.norledex.ebanking.dtos.DtoEmtTransferMoneyRequest
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.managers.EmtSendMoneyStatusManager
import com.norledex.ebanking.models.EmtTransferMoneyRequest

class SendEmtTransferMoneyRequest(requestName: RequestName, val transfer: EmtTransferMoneyRequest) :
    EBankingRequest<EmtTransferMoneyRequest?>(requestName
    ) {
    init {
        useServerDateFormattedGson()
    }

    override fun parseResponse(jsonResponse: String): EmtTransferMoneyRequest {
        val dto = gson.fromJson(jsonResponse, DtoEmtTransferMoneyRequest::class.java)
        // dto!! throws NullPointerException when Gson returns null, as it does for an empty body.
        val request: EmtTransferMoneyRequest = EmtTransferMoneyRequestDtoConverter.convert(dto!!)
        // The resets are skipped when flag 500 is set, so the cached statuses and accounts stay as
        // they were.
        if (!hasFlag(500)) {
            EmtSendMoneyStatusManager.getInstance().resetCurrentMonth()
            EmtSendMoneyStatusManager.getInstance().reset(request.getTransferDate())
            AccountsManager.getInstance().reset()
        }
        return request
    }

    override fun generateBody(): String {
        return gson.toJson(EmtTransferMoneyRequestDtoConverter.convert(transfer))
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments["token"] = transfer.id
    }
}

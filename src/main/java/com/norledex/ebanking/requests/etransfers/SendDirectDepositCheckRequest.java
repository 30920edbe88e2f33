/*
 * Sends a transfer for a direct deposit check, serializing it through the transfer converter. It
 * then replaces the public transfer field with the converted reply, so after parsing the field
 * holds the reply's version rather than the one that was sent.
 */
package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtTransferDtoConverter;
import com.norledex.ebanking.dtos.DtoEmtTransfer;
import com.norledex.ebanking.models.EmtTransfer;

public class SendDirectDepositCheckRequest extends EBankingRequest<EmtTransfer> {
    public EmtTransfer transfer;

    @Override
    public EmtTransfer parseResponse(String json) {
        transfer = EmtTransferDtoConverter.convert(gson.fromJson(json, DtoEmtTransfer.class));
        return transfer;
    }

    public SendDirectDepositCheckRequest(RequestName requestName, EmtTransfer transfer) {
        super(requestName);
        this.transfer = transfer;
    }

    @Override
    public String generateBody() {
        // The same convert name maps model to DTO here and DTO to model in parseResponse. The
        // argument type selects the overload.
        return gson.toJson(EmtTransferDtoConverter.convert(transfer));
    }
}

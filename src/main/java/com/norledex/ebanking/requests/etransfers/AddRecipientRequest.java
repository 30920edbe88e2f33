/*
 * Adds an e-transfer recipient. The model is converted to its DTO form for the body, and the reply
 * DTO is converted back into the returned model. Unless the request has flag 500, the shared
 * recipient cache is reset on every reply.
 */
package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtRecipientConverter;
import com.norledex.ebanking.dtos.DtoEmtRecipient;
import com.norledex.ebanking.managers.RecipientsManager;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.types.TransactionCode;

public class AddRecipientRequest extends EBankingRequest<EmtRecipient> {

    public AddRecipientRequest(RequestName requestName, EmtRecipient recipient) {
        // Unlike the other requests in this package, this one passes a transaction code to the
        // base constructor.
        super(requestName, TransactionCode.ADD_EMT_RECIPIENT);
        this.recipient = recipient;
        useSerializeNullsGson();
    }

    public final EmtRecipient recipient;

    @Override
    public String generateBody() {
        return gson.toJson(new EmtRecipientConverter().convert(this.recipient));
    }

    @Override
    public EmtRecipient parseResponse(String json) {
        if (!hasFlag(500)) {
            // The reset happens before parsing, so the cache is cleared even if the reply then
            // fails to parse.
            RecipientsManager.getInstance().reset();
        }

        DtoEmtRecipient dto = gson.fromJson(json, DtoEmtRecipient.class);
        return new EmtRecipientConverter().convert(dto);
    }

}

/*
 * Deletes an e-transfer recipient. The recipient's id is placed in the segment map, the reply is
 * parsed into a recipient model, and the shared recipient cache is reset unless the request
 * carries flag 500.
 */
package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtRecipientConverter;
import com.norledex.ebanking.dtos.DtoEmtRecipient;
import com.norledex.ebanking.managers.RecipientsManager;
import com.norledex.ebanking.models.EmtRecipient;

import java.util.Map;

public class DeleteRecipientRequest extends EBankingRequest<EmtRecipient> {

    public DeleteRecipientRequest(RequestName requestName, EmtRecipient recipient) {
        super(requestName);
        this.recipient = recipient;
        useSerializeNullsGson();
    }

    public final EmtRecipient recipient;

    @Override
    public void populateSegments(Map<String, String> segmentMap) {
        super.populateSegments(segmentMap);
        // recipient must be non-null here, because getId is called on it while the segments are
        // built.
        segmentMap.put("id", recipient.getId());
    }

    @Override
    public EmtRecipient parseResponse(String json) {
        // The cache is reset before the JSON is parsed, so a reply that fails to parse still
        // leaves the cache cleared.
        if (!hasFlag(500)) {
            RecipientsManager.getInstance().reset();
        }
        DtoEmtRecipient dto = gson.fromJson(json, DtoEmtRecipient.class);
        return new EmtRecipientConverter().convert(dto);

    }

    public EmtRecipient getRecipient() {
        return recipient;
    }
}

/*
 * Declines an incoming e-transfer. The body, segment and reply handling match the accept request,
 * but this uses the decline converter and resets no cache.
 */
package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtDeclineConverter;
import com.norledex.ebanking.dtos.DtoEmtDecline;
import com.norledex.ebanking.models.EmtTransfer;

import java.util.Map;

public class SendDeclineEmtRequest extends EBankingRequest<EmtTransfer> {
    protected EmtTransfer transfer;

    @Override
    public EmtTransfer parseResponse(String json) {
        EmtTransfer retVal = EmtDeclineConverter.convert(gson.fromJson(json, DtoEmtDecline.class));
        // Sender and memo come from the transfer that was sent and override the converted reply's
        // values, with the sender's memo going into memo.
        retVal.setSender(transfer.getSender());
        retVal.setMemo(transfer.getSenderMemo());

        return retVal;
    }

    public SendDeclineEmtRequest(RequestName requestName, EmtTransfer transfer) {
        super(requestName);
        this.transfer = transfer;
        useSerializeNullsGson();
    }

    @Override
    public String generateBody() {
        return gson.toJson(EmtDeclineConverter.convert(transfer));
    }

    @Override
    public void populateSegments(Map<String, String> segmentMap) {
        super.populateSegments(segmentMap);
        // transfer is dereferenced here, so it must be set by the constructor before segments are
        // built.
        segmentMap.put("id", transfer.getId());
    }
}

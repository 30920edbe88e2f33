/*
 * Accepts an incoming e-transfer. The body is the transfer converted by the accept converter, the
 * transfer id goes into the segment map, and the reply is converted back into a transfer. Unless
 * flag 500 is set, accepting resets the account cache and marks e-transfer transactions as stale.
 */
package com.norledex.ebanking.requests.etransfers;

import com.norledex.aem.helpers.TransactionCacheHelper;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtAcceptConverter;
import com.norledex.ebanking.dtos.DtoEmtAccept;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.EmtTransfer;

import java.util.Map;

public class SendAcceptEmtRequest extends EBankingRequest<EmtTransfer> {
    protected EmtTransfer transfer;

    @Override
    public EmtTransfer parseResponse(String json) {
        EmtTransfer retVal = EmtAcceptConverter.convert(gson.fromJson(json, DtoEmtAccept.class));

        if (!hasFlag(500)) {
            AccountsManager.getInstance().reset();
            TransactionCacheHelper.INSTANCE.setEmtStale(true);
        }

        // Sender and memo are taken from the transfer passed in, overwriting whatever the
        // converter set. The sender's memo becomes the memo. transfer must be non-null.
        retVal.setSender(transfer.getSender());
        retVal.setMemo(transfer.getSenderMemo());
        return retVal;
    }

    public SendAcceptEmtRequest(RequestName requestName, EmtTransfer transfer) {
        super(requestName);
        this.transfer = transfer;
        useSerializeNullsGson();
    }

    @Override
    public String generateBody() {
        return gson.toJson(EmtAcceptConverter.convert(transfer));
    }

    @Override
    public void populateSegments(Map<String, String> segmentMap) {
        super.populateSegments(segmentMap);
        // The transfer id is the id segment, so the transfer must be set before segments are
        // built.
        segmentMap.put("id", transfer.getId());
    }
}

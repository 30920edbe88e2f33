/*
 * Cancels a money request. The body is the transfer converted by the cancel converter, and the
 * transfer id goes into the path as the "id" segment. On parse, the transfer's status cache entry
 * is reset unless flag 500 is set. The reply body is not read, and the same transfer object is
 * returned.
 */
package com.norledex.ebanking.requests.etransfers.requestmoney;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.emt.moneyrequest.EmtRequestMoneyDtoConverter;
import com.norledex.ebanking.managers.EmtRequestMoneyStatusManager;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.norledex.tools.basic.StringUtils;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class SendCancelEmtRequestMoneyRequest extends EBankingRequest<EmtRequestMoneyTransfer> {
    public final EmtRequestMoneyTransfer transfer;

    @Override
    public EmtRequestMoneyTransfer parseResponse(final String responseBody) throws JsonSyntaxException {
        if (!hasFlag(500)) {
            EmtRequestMoneyStatusManager.getInstance().reset(transfer);
        }
        return transfer;
    }

    public SendCancelEmtRequestMoneyRequest(RequestName name, EmtRequestMoneyTransfer transfer) {
        super(name);
        this.transfer = transfer;
    }

    @Override
    public String generateBody() {
        return gson.toJson(new EmtRequestMoneyDtoConverter().convertToCancel(transfer));
    }

    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        String id = transfer.getId();

        // A null or empty id leaves the segment unset instead of putting an empty value into the
        // path.
        if (StringUtils.isNotEmpty(id))
            segments.put("id", id);
    }
}

/*
 * Sends a notification for an existing money request, using the notification form of the transfer
 * DTO as the body. The reply body is not read. parseResponse resets the transfer's cached status
 * unless flag 500 is set and returns the same transfer, which getEmtRequestMoneyTransfer also
 * exposes.
 */
package com.norledex.ebanking.requests.etransfers.requestmoney;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.emt.moneyrequest.EmtRequestMoneyDtoConverter;
import com.norledex.ebanking.managers.EmtRequestMoneyStatusManager;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.google.gson.JsonSyntaxException;

public class SendNotificationEmtRequestMoneyRequest extends EBankingRequest<EmtRequestMoneyTransfer> {
    public final EmtRequestMoneyTransfer transfer;

    @Override
    public EmtRequestMoneyTransfer parseResponse(final String responseBody) throws JsonSyntaxException {
        // When flag 500 is present, the reset is skipped and the cache keeps the transfer's
        // earlier status.
        if (!hasFlag(500)) {
            EmtRequestMoneyStatusManager.getInstance().reset(transfer);
        }
        return transfer;
    }

    public SendNotificationEmtRequestMoneyRequest(RequestName name, EmtRequestMoneyTransfer transfer) {
        super(name);
        this.transfer = transfer;
    }

    @Override
    public String generateBody() {
        return gson.toJson(new EmtRequestMoneyDtoConverter().convertToNotification(transfer));
    }

    public EmtRequestMoneyTransfer getEmtRequestMoneyTransfer() {
        return transfer;
    }
}

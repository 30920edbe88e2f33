/*
 * Creates a money request from a transfer model and returns the server's version of it.
 * generateBody converts the model to a DTO. parseResponse resets the transfer's cache status
 * unless flag 500 is set, then replaces the field with the transfer converted from the reply.
 * After a parse the field holds the server's copy, not the caller's.
 */
package com.norledex.ebanking.requests.etransfers.requestmoney;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.emt.moneyrequest.EmtRequestMoneyDtoConverter;
import com.norledex.ebanking.dtos.etransfers.requestmoney.DtoEmtRequestMoney;
import com.norledex.ebanking.managers.EmtRequestMoneyStatusManager;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.google.gson.JsonSyntaxException;

public class SendEmtRequestMoneyRequest extends EBankingRequest<EmtRequestMoneyTransfer> {
    public EmtRequestMoneyTransfer transfer;

    @Override
    public EmtRequestMoneyTransfer parseResponse(final String responseBody) throws JsonSyntaxException {
        if (!hasFlag(500)) {
            // The reset uses the caller's transfer, because it runs before the field is reassigned
            // below.
            EmtRequestMoneyStatusManager.getInstance().reset(transfer);
        }
        DtoEmtRequestMoney dtoRequestMoney = gson.fromJson(responseBody, DtoEmtRequestMoney.class);
        transfer = new EmtRequestMoneyDtoConverter().convert(dtoRequestMoney);
        return transfer;
    }

    public SendEmtRequestMoneyRequest(RequestName name, EmtRequestMoneyTransfer transfer) {
        super(name);
        this.transfer = transfer;

        useServerDateTimeFormattedGson();
    }

    @Override
    public String generateBody() {
        return gson.toJson(new EmtRequestMoneyDtoConverter().convert(transfer));
    }

}

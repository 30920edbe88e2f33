package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtTransferDtoConverter;
import com.norledex.ebanking.managers.EmtSendMoneyStatusManager;
import com.norledex.ebanking.models.EmtTransfer;

/**
 * Sends a reminder for an EMT
 */
public class SendReminderEmtRequest extends EBankingRequest<EmtTransfer> {
    protected EmtTransfer transfer;

    /**
     * Parses the reminder emt response
     *
     * @param content The json data of the reminder emt response
     * @return The emt transfer response
     */
    @Override
    public EmtTransfer parseResponse(String content) {
        // The response content is never read. The transfer passed to the constructor is returned
        // unchanged.
        if(!hasFlag(500)) {
            EmtSendMoneyStatusManager.getInstance().reset(transfer);
        }
        return transfer;
    }

    public SendReminderEmtRequest(RequestName name, EmtTransfer t) {
        super(name);
        transfer = t;
        // Nulls are serialized, so null transfer fields are sent explicitly in the reminder body.
        useSerializeNullsGson();
    }

    /**
     * Generates the body of the reminder emt request using the transfer supplied in the constructor
     *
     * @return The request's json body
     */
    @Override
    public String generateBody() {
        return gson.toJson(EmtTransferDtoConverter.convertToReminder(transfer));
    }

    public EmtTransfer getTransfer() {
        return transfer;
    }
}

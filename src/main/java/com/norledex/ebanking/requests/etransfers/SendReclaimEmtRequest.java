package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtTransferDtoConverter;
import com.norledex.ebanking.dtos.DtoEmtReclaim;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.EmtSendMoneyStatusManager;
import com.norledex.ebanking.models.EmtTransfer;

/**
 * Sends a reclaim of an EMT
 */
public class SendReclaimEmtRequest extends EBankingRequest<EmtTransfer> {
    protected EmtTransfer transfer;
    protected String accountId;

    /**
     * Parses the reclaim emt response
     *
     * @param content The json data of the reclaim emt response
     * @return The emt transfer response
     */
    @Override
    public EmtTransfer parseResponse(String content) {
        // The expiry is cleared on every call, whatever the flag. Stop clears it only when flag
        // 500 is not set.
        transfer.setExpiryDate(null);
        DtoEmtReclaim dto = gson.fromJson(content, DtoEmtReclaim.class);
        // A reference number that is already on the transfer is kept. The response's number fills
        // it in only when it is null.
        if(transfer.getReferenceNumber() == null) {
            transfer.setReferenceNumber(dto.getReferenceNumber());
        }
        // The account is looked up from the response's accountId before the accounts cache is
        // reset below.
        transfer.setAccount(AccountsManager.getInstance().getAccount(dto.getAccountId()));
        if(!hasFlag(500)) {
            // These resets run only when flag 500 is not set. The transfer changes above run
            // either way.
            EmtSendMoneyStatusManager.getInstance().reset(transfer);
            AccountsManager.getInstance().reset();
        }
        return transfer;
    }

    public SendReclaimEmtRequest(RequestName name, EmtTransfer t, String accountId) {
        super(name);
        transfer = t;
        this.accountId = accountId;
        // Nulls are serialized, so a null accountId is sent as an explicit null field.
        useSerializeNullsGson();
    }

    /**
     * Generates the body of the reclaim emt request using the transfer and accountId supplied in the constructor
     *
     * @return The request's json body
     */
    @Override
    public String generateBody() {
        return gson.toJson(EmtTransferDtoConverter.convertToReclaim(transfer, accountId));
    }

    /**
     * Gets the account id used in the send reclaim request
     *
     * @return The accountId supplied in the constructor
     */
    public String getAccountId() {
        return accountId;
    }
}

package com.norledex.ebanking.requests.etransfers;

import com.norledex.aem.helpers.TransactionCacheHelper;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtTransferDtoConverter;
import com.norledex.ebanking.dtos.DtoEmtStop;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.EmtSendMoneyStatusManager;
import com.norledex.ebanking.models.EmtTransfer;

/**
 * Sends a stop request for an EMT.
 */
public class SendStopEmtRequest extends EBankingRequest<EmtTransfer> {
    public final String accountId;
    protected EmtTransfer transfer;

    /**
     * Parses the stop emt response
     *
     * @param content The json data of the stop emt response
     * @return The emt transfer response
     */
    @Override
    public EmtTransfer parseResponse(String content) {

        DtoEmtStop dto = gson.fromJson(content, DtoEmtStop.class);
        // Unlike reclaim, the reference number is always overwritten with the response's value.
        transfer.setReferenceNumber(dto.getReferenceNumber());
        // The account lookup runs before the accounts cache is reset below.
        transfer.setAccount(AccountsManager.getInstance().getAccount(dto.getAccountId()));
        transfer.setTransferDate(dto.getTransactionDate());

        if(!hasFlag(500)) {
            // The expiry is cleared only when flag 500 is not set. The fields set above are always
            // updated.
            transfer.setExpiryDate(null);
            EmtSendMoneyStatusManager.getInstance().reset(transfer);
            AccountsManager.getInstance().reset();
            TransactionCacheHelper.INSTANCE.setEmtStale(true);
        }
        return transfer;
    }

    public SendStopEmtRequest(RequestName name, EmtTransfer transfer, String accountId) {
        super(name);
        this.transfer = transfer;
        this.accountId = accountId;
        // Nulls are serialized, so a null accountId is sent as an explicit null field.
        useSerializeNullsGson();
    }

    /**
     * Generates the body of the stop emt request using the transfer and account supplied in the constructor
     *
     * @return The request's json body
     */
    @Override
    public String generateBody() {
        return gson.toJson(EmtTransferDtoConverter.convertToStop(transfer, accountId));
    }

    /**
     * Gets the selected account id for the send stop request.
     *
     * @return The account supplied in the constructor
     */
    public String getAccountId() {
        return accountId;
    }
}

package com.norledex.ebanking.requests.etransfers;

import com.norledex.aem.helpers.TransactionCacheHelper;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtTransferDtoConverter;
import com.norledex.ebanking.dtos.DtoEmtTransfer;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.EmtSendMoneyStatusManager;
import com.norledex.ebanking.models.EmtTransfer;

import java.util.Map;

/**
 * Sends an EMT transfer.
 */
public class SendEmtTransferRequest extends EBankingRequest<EmtTransfer> {
    public EmtTransfer transfer;

    /**
     * Parses the send emt response
     *
     * @param content The json data of the send emt response
     * @return The transfer response
     */
    @Override
    public EmtTransfer parseResponse(String content) {
        // The response body is parsed on every call. The cache resets below depend on the flag,
        // but the parse does not.
        DtoEmtTransfer dto = gson.fromJson(content, DtoEmtTransfer.class);
        // The parsed result replaces the transfer passed to the constructor, so a later
        // generateBody call would serialize the server's version.
        transfer = EmtTransferDtoConverter.convert(dto);
        // The manager and cache resets run only when flag 500 is not set. The converted transfer
        // is returned in both cases.
        if(!hasFlag(500)) {
            EmtSendMoneyStatusManager.getInstance().resetCurrentMonth();
            EmtSendMoneyStatusManager.getInstance().reset(transfer);
            AccountsManager.getInstance().reset();
            TransactionCacheHelper.INSTANCE.setEmtStale(true);
        }
        return transfer;
    }

    public SendEmtTransferRequest(RequestName name, EmtTransfer transfer) {
        super(name);
        this.transfer = transfer;
        // Dates in the body and the response use the server date format rather than the default
        // gson format.
        useServerDateFormattedGson();
    }

    /**
     * Generates the body of the send emt request using the transfer supplied in the constructor
     *
     * @return The request's json body
     */
    @Override
    public String generateBody() {
        return gson.toJson(EmtTransferDtoConverter.convert(transfer));
    }

    /**
     * Populates the parameters for the send emt request
     *
     * @param map The map of parameters to add to
     */
    @Override
    public void populateParameters(Map<String, String> map) {
        super.populateParameters(map);
        // Flag 502 adds action=partialValidate to the query parameters. Without the flag, no
        // action parameter is sent.
        if(hasFlag(502)) {
            map.put("action", "partialValidate");
        }
    }

    /**
     * Populates the endpoint segments for the send emt request
     *
     * @param segments The map of segments to add to
     */
    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        // Only a money request adds its id as the "token" segment. Other transfers add no token.
        if (transfer.isMoneyRequest()) {
            segments.put("token", transfer.getId());
        }
    }
}

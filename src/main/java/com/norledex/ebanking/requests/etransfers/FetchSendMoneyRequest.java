/*
 * Fetches past sent e-transfers one page at a time, using offset and limit, plus year and month
 * filters when a year is given. Results are cached per parameters object in a shared status
 * manager. getResultFromCache looks a page up by those parameters, and parseResponse stores each
 * fetched page under them.
 */
package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtTransferDtoConverter;
import com.norledex.ebanking.dtos.DtoEmtTransfer;
import com.norledex.ebanking.dtos.DtoEmtTransferList;
import com.norledex.ebanking.managers.EmtSendMoneyStatusManager;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.models.EmtTransfersListParameters;

import java.util.ArrayList;
import java.util.Map;

public class FetchSendMoneyRequest extends EBankingRequest<ArrayList<EmtTransfer>> {
    public static final int FLAG_SEND_MONEY_RECENT_TRANSACTIONS_FILTER = 2007;
    public final EmtTransfersListParameters parameters;

    public FetchSendMoneyRequest(RequestName name, EmtTransfersListParameters parameters) {
        super(name);
        this.parameters = parameters;
        useServerDateFormattedGson();
    }

    @Override
    public void populateParameters(Map<String, String> map) {
        super.populateParameters(map);
        // transactionType is always PAST for this request.
        map.put("transactionType", "PAST");
        // A year of 0 means no date filter, so only offset and limit are sent; for example, offset
        // 20 and limit 10 give offset=20 and limit=10. A nonzero year adds both year and month,
        // and month is sent even when it is 0.
        if (parameters.getYear() == 0) {
            map.put("offset", String.valueOf(parameters.getOffset()));
            map.put("limit", String.valueOf(parameters.getLimit()));
        } else {
            map.put("offset", String.valueOf(parameters.getOffset()));
            map.put("limit", String.valueOf(parameters.getLimit()));
            map.put("year", String.valueOf(parameters.getYear()));
            map.put("month", String.valueOf(parameters.getMonth()));
        }
    }

    @Override
    public ArrayList<EmtTransfer> getResultFromCache() {
        return EmtSendMoneyStatusManager.getInstance().find(parameters);
    }

    @Override
    public ArrayList<EmtTransfer> parseResponse(String json) {
        DtoEmtTransferList response = gson.fromJson(json, DtoEmtTransferList.class);
        ArrayList<EmtTransfer> emtTransfers = new ArrayList<>();
        for (DtoEmtTransfer dto : response.getDtoEmtTransfers()) {
            // Entries are converted with convertNoCache rather than the convert used by the other
            // e-transfer requests.
            emtTransfers.add(EmtTransferDtoConverter.convertNoCache(dto));
        }
        // The page is stored under the same parameters object that getResultFromCache uses as its
        // lookup key.
        EmtSendMoneyStatusManager.getInstance().addToCache(parameters, emtTransfers);

        return emtTransfers;
    }

}

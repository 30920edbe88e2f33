/*
 * Fetches upcoming transfers using offset and limit paging and caches them in TransfersManager.
 * getResultFromCache returns the manager's list while its cache is valid. parseResponse reads a
 * JSON array through DtoTransferListTypeToken, converts each DTO to a Transfer, and stores the
 * list as the new cache.
 */
package com.norledex.ebanking.requests.upcoming;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.TransferDtoConverter;
import com.norledex.ebanking.dtos.DtoTransfer;
import com.norledex.ebanking.managers.CacheableManager;
import com.norledex.ebanking.managers.TransfersManager;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.models.UpcomingTransactionsResponse;

import java.util.ArrayList;
import java.util.Map;

public class FetchUpcomingTransfersRequest extends EBankingRequest<UpcomingTransactionsResponse> {

    public String offset;
    public String limit;

    public FetchUpcomingTransfersRequest(RequestName requestName) {
        super(requestName);
    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);

        parameters.put("offset", offset);
        parameters.put("limit", limit);

    }

    @Override
    public UpcomingTransactionsResponse getResultFromCache() {
        // There is no type filter here: whenever the cache is valid it answers, and a null return
        // means there is no cached result.
        CacheableManager transferManager = TransfersManager.getInstance();
        if (transferManager.isCacheValid()) {
            UpcomingTransactionsResponse response = new UpcomingTransactionsResponse();
            response.setTransfers((ArrayList) transferManager.getCache());
            return response;
        }
        return null;
    }

    @Override
    public UpcomingTransactionsResponse parseResponse(String jsonStr) {

        ArrayList<DtoTransfer> dtoTransferList =
                gson.fromJson(jsonStr, new DtoTransferListTypeToken().getType());

        ArrayList<Transfer> transfers = new ArrayList<>();
        for (DtoTransfer dtoTransfer : dtoTransferList) {
            transfers.add(TransferDtoConverter.convert(dtoTransfer));
        }

        // Each parsed page replaces the whole cache regardless of the offset and limit used, so a
        // later cache hit returns only the most recently fetched list.
        TransfersManager.getInstance().setCache(transfers);


        UpcomingTransactionsResponse response = new UpcomingTransactionsResponse();
        response.setTransfers(transfers);

        return response;
    }

    public void setUrlParameters(String offset, String limit) {
        this.offset = offset;
        this.limit = limit;
    }
}

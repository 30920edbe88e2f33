/*
 * Fetches a page of money-request transfers for a set of list parameters and keeps the
 * money-request status cache in step with the server. The base request can answer from
 * getResultFromCache, which looks the parameters up in the status manager. Otherwise
 * populateParameters builds the query, and parseResponse converts the reply and stores it in the
 * same cache under the same parameters. A later identical request can then be served from memory.
 */
package com.norledex.ebanking.requests.etransfers.requestmoney;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.emt.moneyrequest.EmtRequestMoneyDtoConverter;
import com.norledex.ebanking.dtos.etransfers.requestmoney.DtoEmtRequestMoney;
import com.norledex.ebanking.dtos.etransfers.requestmoney.DtoEmtRequestMoneyList;
import com.norledex.ebanking.managers.EmtRequestMoneyStatusManager;
import com.norledex.ebanking.models.EmtTransfersListParameters;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;

import java.util.ArrayList;
import java.util.Map;

public class FetchEmtRequestStatusRequest extends EBankingRequest<ArrayList<EmtRequestMoneyTransfer>> {
    public static final int FLAG_REQUEST_MONEY_RECENT_TRANSACTIONS_FILTER = 2017;
    /**
     * Used as the key for both the cache lookup and the cache store, and as the source of the
     * query parameters, so all three stay consistent.
     */
    public final EmtTransfersListParameters listParameters;

    @Override
    public ArrayList<EmtRequestMoneyTransfer> getResultFromCache() {
        return EmtRequestMoneyStatusManager.getInstance().find(listParameters);
    }

    @Override
    public ArrayList<EmtRequestMoneyTransfer> parseResponse(final String responseBody) {
        final DtoEmtRequestMoneyList responseDto = gson.fromJson(responseBody, DtoEmtRequestMoneyList.class);

        // The list is created before the null check, so an empty or null body still yields and
        // caches an empty list rather than null.
        final ArrayList<EmtRequestMoneyTransfer> result = new ArrayList<>();
        if (responseDto != null) {
            for (final DtoEmtRequestMoney dto : responseDto.getMoneyRequests()) {
                // Each DTO goes through convertNoCache with a fresh converter, and the whole list
                // is cached once below under the list parameters.
                result.add(new EmtRequestMoneyDtoConverter().convertNoCache(dto));
            }
        }

        EmtRequestMoneyStatusManager.getInstance().addToCache(listParameters, result);
        return result;
    }

    public FetchEmtRequestStatusRequest(RequestName name, EmtTransfersListParameters listParameters) {
        super(name);
        this.listParameters = listParameters;

        // Called in the constructor, so the gson choice is in place before any reply is parsed.
        useServerDateTimeFormattedGson();
    }

    @Override
    public void populateParameters(Map<String, String> params) {
        super.populateParameters(params);

        // A year of 0 sends only paging: offset 20 and limit 10 give offset=20 and limit=10. Any
        // nonzero year adds year and month as well.
        if (listParameters.getYear() == 0) {
            params.put("offset", String.valueOf(listParameters.getOffset()));
            params.put("limit", String.valueOf(listParameters.getLimit()));
            return;
        }

        params.put("offset", String.valueOf(listParameters.getOffset()));
        params.put("limit", String.valueOf(listParameters.getLimit()));
        params.put("year", String.valueOf(listParameters.getYear()));
        params.put("month", String.valueOf(listParameters.getMonth()));

    }
}

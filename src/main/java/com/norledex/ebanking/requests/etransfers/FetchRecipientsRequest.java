/*
 * Fetches all e-transfer recipients and converts each reply entry into a model. It sorts the list
 * with the recipient comparator and stores the sorted list in the shared recipient cache.
 * getResultFromCache hands back that cache while the manager reports it valid, and null otherwise.
 */
package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtRecipientConverter;
import com.norledex.ebanking.dtos.DtoEmtRecipient;
import com.norledex.ebanking.managers.RecipientsManager;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.tools.EmtRecipientComparator;

import java.util.ArrayList;
import java.util.Collections;

public class FetchRecipientsRequest extends EBankingRequest<ArrayList<EmtRecipient>> {

    public FetchRecipientsRequest(RequestName requestName) {
        super(requestName);
        useSerializeNullsGson();
    }

    public FetchRecipientsRequest(RequestName requestName, int rallarenAction) {
        super(requestName);
        this.rallarenAction = rallarenAction;
        useSerializeNullsGson();
    }

    /**
     * Only the two-argument constructor sets rallarenAction. The one-argument constructor leaves
     * it at 0.
     */
    public int rallarenAction;

    public int getRallarenAction() {
        return rallarenAction;
    }

    @Override
    public ArrayList<EmtRecipient> parseResponse(String json) {
        DtoEmtRecipient[] dtos = gson.fromJson(json, DtoEmtRecipient[].class);
        ArrayList<EmtRecipient> list = new ArrayList<>();
        for (DtoEmtRecipient dto : dtos) {
            list.add(new EmtRecipientConverter().convert(dto));
        }
        // The list is sorted before it is cached, and the same list object is both cached and
        // returned, so both see one order.
        Collections.sort(list, new EmtRecipientComparator());
        RecipientsManager.getInstance().setCache(list);
        return list;
    }

    @Override
    public ArrayList<EmtRecipient> getResultFromCache() {
        if (RecipientsManager.getInstance().isCacheValid()) {
            // The raw ArrayList cast assumes the cached object is an ArrayList, like the one
            // parseResponse stores.
            return (ArrayList) RecipientsManager.getInstance().getCache();
        }

        return null;
    }

}

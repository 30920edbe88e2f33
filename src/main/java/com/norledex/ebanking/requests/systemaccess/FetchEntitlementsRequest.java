/*
 * Fetches entitlements and deserializes the response directly into EntitlementsResponse, with no
 * converter step, using the null-serializing Gson variant chosen in the constructor.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EntitlementsResponse;

public class FetchEntitlementsRequest extends EBankingRequest<EntitlementsResponse> {

    @Override
    public EntitlementsResponse parseResponse(final String s) {
        EntitlementsResponse entitlementsResponse = gson.fromJson(s, EntitlementsResponse.class);
        return entitlementsResponse;
    }

    public FetchEntitlementsRequest(RequestName requestName) {
        super(requestName);
        useSerializeNullsGson();

    }

}

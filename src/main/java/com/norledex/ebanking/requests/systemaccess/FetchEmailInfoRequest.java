/*
 * Fetches the user's email entries and deserializes the JSON array straight into Email models,
 * with no DTO or converter step.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Email;

public class FetchEmailInfoRequest extends EBankingRequest<Email[]> {

    @Override
    public Email[] parseResponse(final String s) {
        return gson.fromJson(s, Email[].class);
    }

    public FetchEmailInfoRequest(RequestName requestName) {
        super(requestName);
        useSerializeNullsGson();
    }

}

/*
 * Fetches contact information and deserializes the reply directly into the contact info model;
 * malformed JSON surfaces as the JsonSyntaxException that parseResponse declares.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.SimpliiContactInfo;
import com.google.gson.JsonSyntaxException;

public class FetchSimpliiContactInfoRequest extends EBankingRequest<SimpliiContactInfo> {

    @Override
    public SimpliiContactInfo parseResponse(final String s) throws JsonSyntaxException {
        return gson.fromJson(s, SimpliiContactInfo.class);
    }

    public FetchSimpliiContactInfoRequest(final RequestName requestName) {
        super(requestName);
    }

}

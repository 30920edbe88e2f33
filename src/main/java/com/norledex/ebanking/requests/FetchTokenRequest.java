/*
 * Fetches an ASR token for the given request name and parses it with a fresh default Gson instead
 * of the gson field. actionUrl is only stored and read through its accessors here.
 */
package com.norledex.ebanking.requests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.ASRToken;
import com.google.gson.Gson;

/**
 * This class will fetch an ASR token.
 */

public class FetchTokenRequest extends EBankingRequest<ASRToken> {

    public String actionUrl;

    @Override
    public ASRToken parseResponse(String body) {
        return new Gson().fromJson(body, ASRToken.class);
    }

    public FetchTokenRequest(RequestName name) {
        super(name);
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}

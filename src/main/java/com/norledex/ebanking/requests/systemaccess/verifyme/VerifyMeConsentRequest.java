/*
 * Sends an empty request body and ignores the response text: parseResponse always returns true
 * without reading the JSON.
 */
package com.norledex.ebanking.requests.systemaccess.verifyme;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;

public class VerifyMeConsentRequest extends EBankingRequest<Boolean> {

    public VerifyMeConsentRequest(RequestName requestName) {
        super(requestName);
    }

    @Override
    public String generateBody() {
        return "";
    }

    @Override
    public Boolean parseResponse(String jsonStr) {
        return true;
    }
}

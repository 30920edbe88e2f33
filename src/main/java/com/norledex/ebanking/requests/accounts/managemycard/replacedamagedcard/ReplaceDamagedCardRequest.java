/*
 * Builds a damaged-card replacement request whose body is the JSON form of a parameters object
 * made from the account id. The request is declared with result type Void.
 */
package com.norledex.ebanking.requests.accounts.managemycard.replacedamagedcard;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard.ReplaceDamagedCardParameters;

public class ReplaceDamagedCardRequest extends EBankingRequest<Void> {

    public final ReplaceDamagedCardParameters parameters;

    public ReplaceDamagedCardRequest(RequestName requestName, String accountId) {
        super(requestName);
        parameters = new ReplaceDamagedCardParameters(accountId);
        useSerializeNullsGson();
    }

    @Override
    public String generateBody() {
        // The parameters are serialized with the gson chosen in the constructor.
        return gson.toJson(parameters);
    }
}

/*
 * Builds a lost or stolen card evaluation request that carries the account id in the segment map
 * rather than in the query parameters. Its result type is Void.
 */
package com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;

import java.util.Map;

public class FetchLostStolenReplacementEvaluationsRequest extends EBankingRequest<Void> {

    public final String accountId;

    public FetchLostStolenReplacementEvaluationsRequest(RequestName requestName, String accountId) {
        super(requestName);
        this.accountId = accountId;
        useSerializeNullsGson();
    }

    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        // The key is spelled accountID, with a capital ID, unlike the accountId parameter key used
        // by the damaged-card evaluation request.
        segments.put("accountID", accountId);
    }

    public String getAccountId(){
        return accountId;
    }

}

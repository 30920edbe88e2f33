/*
 * Sends a reload step of the one-time code flow that adds no body of its own, needs no session id
 * and yields no result.
 */
package com.norledex.ebanking.requests.nga;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;

public class OtvcSendReloadRequest extends EBankingRequest<Void> {

    public OtvcSendReloadRequest(RequestName requestName) {
        super(requestName);
    }

    @Override
    public boolean requiresSessionId() {
        return false;
    }

}

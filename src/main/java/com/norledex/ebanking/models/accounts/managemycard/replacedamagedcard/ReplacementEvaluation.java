/*
 * Serializable bean holding an evaluation id, an account id, a forceReissue flag and a
 * ReplacementEvaluationAddress, all private behind getters and setters.
 */
package com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard;

import java.io.Serializable;

public class ReplacementEvaluation implements Serializable {

    private String id;
    private String accountId;
    private boolean forceReissue;
    /**
     * Java serialization of this object also writes address, so ReplacementEvaluationAddress must
     * be Serializable too, or writing a non-null address fails with NotSerializableException.
     */
    private ReplacementEvaluationAddress address;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public ReplacementEvaluationAddress getAddress() {
        return address;
    }

    public void setAddress(ReplacementEvaluationAddress address) {
        this.address = address;
    }

    public boolean isForceReissue() {
        return forceReissue;
    }

    public void setForceReissue(boolean forceReissue) {
        this.forceReissue = forceReissue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

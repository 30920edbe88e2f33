/*
 * Carries only the account id, which Gson writes under the accountId key; the constructor sets it
 * and the setter can replace it before the body is sent.
 */
package com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Request body for replacing a damaged card.
 */
public class ReplaceDamagedCardParameters implements Serializable {

    @SerializedName("accountId")
    private String accountId;

    public ReplaceDamagedCardParameters(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}

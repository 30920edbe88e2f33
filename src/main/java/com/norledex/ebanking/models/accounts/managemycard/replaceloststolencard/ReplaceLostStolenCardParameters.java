/*
 * Pairs an account id with a lost or stolen status, and pins the Gson field names with
 * @SerializedName.
 */
package com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReplaceLostStolenCardParameters implements Serializable {

    /**
     * No no-argument constructor is declared, so Gson creates instances on deserialization without
     * running this one.
     */
    public ReplaceLostStolenCardParameters(String pAccountId, ReplaceLostStolenCardStatus pLostStolenStatus) {
        this.accountId = pAccountId;
        this.lostStolenStatus = pLostStolenStatus;
    }

    /**
     * Fixes the JSON key, so renaming the Java field does not change the wire format.
     */
    @SerializedName("accountId")
    public String accountId;

    @SerializedName("lostStolenStatus")
    public ReplaceLostStolenCardStatus lostStolenStatus;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public ReplaceLostStolenCardStatus getLostStolenStatus() {
        return lostStolenStatus;
    }

    public void setLostStolenStatus(ReplaceLostStolenCardStatus lostStolenStatus) {
        this.lostStolenStatus = lostStolenStatus;
    }
}

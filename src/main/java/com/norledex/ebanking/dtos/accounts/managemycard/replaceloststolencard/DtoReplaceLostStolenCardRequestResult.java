package com.norledex.ebanking.dtos.accounts.managemycard.replaceloststolencard;

import com.google.gson.annotations.SerializedName;
import com.norledex.ebanking.dtos.DtoBase;

/**
 * The lost or stolen card report the server created, and the account it is for.
 */
public class DtoReplaceLostStolenCardRequestResult implements DtoBase {

    @SerializedName("id")
    private String id;

    @SerializedName("accountId")
    private String accountId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}

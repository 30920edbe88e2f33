package com.norledex.ebanking.models;

import java.io.Serializable;

/**
 * What every account's detail model has: the id of the details and the id of the account they
 * belong to. The detail models of each account type extend it.
 */
public abstract class AccountDetail implements Serializable {

    private String id;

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

package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reclaim response. Its accessors are named geteTransfer and seteTransfer, not geteTransferId,
 * even though they read and write rallaRenId.
 */
public class DtoEmtReclaim implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("id")
    private String id;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("rallaRenId")
    private String rallaRenId;

    public String getAccountId() {
        return accountId;
    }

    public String getId() {
        return id;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * Returns the rallaRenId field despite the shorter name.
     */
    public String geteTransfer() {
        return rallaRenId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void seteTransfer(String rallaRenId) {
        this.rallaRenId = rallaRenId;
    }
}

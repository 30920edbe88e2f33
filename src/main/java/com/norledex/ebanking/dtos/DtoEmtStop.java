/*
 * Holds the data for stopping a transfer: account id, rallaRenId, id, reference number and a
 * transaction date. Unlike DtoEmtStopRequest, rallaRenId is reached through getRallaRenId and
 * setRallaRenId. It also adds the reference number and the timestamp.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DtoEmtStop implements Serializable{

    private static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("rallaRenId")
    private String rallaRenId;

    @SerializedName("id")
    private String id;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    /**
     * Parsed into a java.util.Date from the timeStamp key, so the JSON date text must match the
     * format the Gson instance reads. A mismatch makes parsing fail.
     */
    @SerializedName("timeStamp")
    private Date transactionDate;

    public String getAccountId() {
        return accountId;
    }

    public String getRallaRenId() {
        return rallaRenId;
    }

    public String getId() {
        return id;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setRallaRenId(String rallaRenId) {
        this.rallaRenId = rallaRenId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }
}

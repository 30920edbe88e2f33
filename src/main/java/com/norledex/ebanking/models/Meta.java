/*
 * Gson-mapped paging and filter metadata: limit and offset give the page window, hasNext says
 * whether another page follows, and noOfMonth, transactionType and payeeId carry filter values as
 * strings. Each field maps to the JSON key of the same name.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Meta implements Serializable {
    /**
     * The int fields stay 0 when their key is absent from the JSON.
     */
    @SerializedName("limit")
    @Expose
    protected int limit;
    @SerializedName("offset")
    @Expose
    protected int offset;
    /**
     * Kept as a string, not a number, so any parsing is left to the caller.
     */
    @SerializedName("noOfMonth")
    @Expose
    protected String noOfMonth;
    /**
     * Starts false, so a response without hasNext reads as the last page.
     */
    @SerializedName("hasNext")
    @Expose
    protected boolean hasNext = false;
    @SerializedName("transactionType")
    @Expose
    protected String transactionType;
    @SerializedName("payeeId")
    @Expose
    protected String payeeId;

    public Meta() {
        super();
    }

    public int getLimit() {
        return limit;
    }

    public String getNoOfMonth() {
        return noOfMonth;
    }

    public int getOffset() {
        return offset;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setNoOfMonth(String noOfMonth) {
        this.noOfMonth = noOfMonth;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}

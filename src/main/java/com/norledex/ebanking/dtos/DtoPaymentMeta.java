/*
 * Holds six metadata values that Gson maps from JSON, each with a plain getter and setter. The
 * primitive fields never read as null: when their keys are absent, hasNext stays false and limit
 * and offset stay 0, so a caller cannot tell a missing value from a zero that was sent.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoPaymentMeta implements Serializable {

    @SerializedName("hasNext")
    private boolean hasNext;

    @SerializedName("limit")
    private int limit;

    /**
     * Unlike limit and offset, this value is a String, so any numeric use needs a parse by the
     * caller.
     */
    @SerializedName("noOfMonth")
    private String noOfMonth;

    @SerializedName("offset")
    private int offset;

    @SerializedName("payeeId")
    private String payeeId;

    @SerializedName("transactionType")
    private String transactionType;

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

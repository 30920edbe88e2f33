/*
 * Describes the paging window of an eligible-transactions response: the date range it covers, the
 * limit and offset, and whether a further page exists.
 */
package com.norledex.ebanking.dtos.accounts.installmentpayment;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoInstallmentPaymentMeta implements DtoBase {

    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;
    /**
     * Read as a primitive, so a response without this key reads as false, meaning no further page.
     */
    @SerializedName("hasNext")
    private boolean hasNext;
    /**
     * Both limit and offset default to 0 when their keys are absent.
     */
    @SerializedName("limit")
    private int limit;
    @SerializedName("offset")
    private int offset;

    public String getFromDate() {
        return fromDate;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public String getToDate() {
        return toDate;
    }


    /**
     * Named hasNext rather than isHasNext; Gson maps the field directly, so this accessor's name
     * has no effect on parsing.
     */
    public boolean hasNext() {
        return hasNext;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}

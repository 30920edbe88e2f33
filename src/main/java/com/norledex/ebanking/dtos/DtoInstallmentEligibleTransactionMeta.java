/*
 * Paging data for installment-eligible transactions: fromDate and toDate as raw strings, plus
 * offset, limit and hasNext. It has only getters, so values arrive by reflection, such as Gson
 * parsing. When keys are missing, the ints stay 0, hasNext stays false and the dates stay null.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtoInstallmentEligibleTransactionMeta implements DtoBase {

    @Expose
    @SerializedName("fromDate")
    private String fromDate;

    @Expose
    @SerializedName("hasNext")
    private boolean hasNext;

    @Expose
    @SerializedName("limit")
    private int limit;

    @Expose
    @SerializedName("offset")
    private int offset;

    @Expose
    @SerializedName("toDate")
    private String toDate;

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

    public boolean isHasNext() {
        return hasNext;
    }
}

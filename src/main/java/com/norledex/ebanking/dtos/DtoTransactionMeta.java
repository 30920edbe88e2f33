/*
 * Carries paging and summary data for a transaction list; every field is marked Expose and can be
 * read only through getters.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtoTransactionMeta
        implements DtoBase {

    /**
     * Expose has effect only when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise every field here is read anyway.
     */
    @Expose
    @SerializedName("fromDate")
    private long fromDate;

    @Expose
    @SerializedName("toDate")
    private long toDate;

    @Expose
    @SerializedName("offset")
    private int offset;

    @Expose
    @SerializedName("limit")
    private int limit;

    @Expose
    @SerializedName("billableCounter")
    private int billableCounter;

    @Expose
    @SerializedName("pendingTotal")
    private DtoFunds pendingTotal;

    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    @Expose
    @SerializedName("hasNext")
    private boolean hasNext;

    /**
     * Defaults to true. The class has an implicit no-arg constructor, which Gson calls before
     * filling fields, so a missing key keeps the initializer value, while an explicit false
     * overrides it.
     */
    @Expose
    @SerializedName("showRunningBalance")
    private boolean showRunningBalance = true;

    public int getBillableCounter() {
        return billableCounter;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public long getFromDate() {
        return fromDate;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public DtoFunds getPendingTotal() {
        return pendingTotal;
    }

    public long getToDate() {
        return toDate;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isShowRunningBalance() {
        return showRunningBalance;
    }
}

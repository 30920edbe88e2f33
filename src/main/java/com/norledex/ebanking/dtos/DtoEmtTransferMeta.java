/*
 * Paging data for a transfer list: hasNext, limit, offset, month and year, each under a JSON key
 * of the same name. @Expose has effect only when the Gson instance is set to exclude fields
 * without it. These fields are primitives, so they can never be null whatever @NonNull says. A key
 * missing from the JSON leaves 0, or false for hasNext.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoEmtTransferMeta implements Serializable {

    @Expose
    @SerializedName("hasNext")
    @NonNull
    private boolean hasNext;

    @Expose
    @SerializedName("limit")
    @NonNull
    private int limit;

    @Expose
    @SerializedName("month")
    @NonNull
    private int month;

    @Expose
    @SerializedName("offset")
    @NonNull
    private int offset;

    @Expose
    @SerializedName("year")
    @NonNull
    private int year;

    public int getLimit() {
        return limit;
    }

    public int getMonth() {
        return month;
    }

    public int getOffset() {
        return offset;
    }

    public int getYear() {
        return year;
    }

    /**
     * Named isHasNext, so callers must use this exact name to read the flag.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setYear(int year) {
        this.year = year;
    }
}

package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The paging of a page of mortgage payments: its size, its start and whether more follow.
 */
public class DtoMortgagePaymentMeta implements Serializable {

    @SerializedName("limit")
    private int limit;

    @SerializedName("offset")
    private int offset;

    @SerializedName("hasNext")
    private boolean hasNext;

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}

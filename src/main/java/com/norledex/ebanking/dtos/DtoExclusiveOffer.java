package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

/**
 * Number of exclusive offers the client has.
 */
public class DtoExclusiveOffer implements DtoBase {

    @SerializedName("count")
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

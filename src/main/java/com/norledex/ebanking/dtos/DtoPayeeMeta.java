/*
 * Holds a code string and an int max that Gson reads from JSON.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoPayeeMeta implements Serializable {

    /**
     * Expose matters only when the Gson instance is built to exclude unannotated fields; both
     * fields carry it.
     */
    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("max")
    private int max;

    public String getCode() {
        return code;
    }

    public int getMax() {
        return max;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMax(int max) {
        this.max = max;
    }
}

package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

/**
 * The transaction a one-time verification code is asked for: its id and its transaction code.
 */
public class DtoOtvcTransaction implements DtoBase {

    @SerializedName("id")
    private String id;

    @SerializedName("code")
    private String code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

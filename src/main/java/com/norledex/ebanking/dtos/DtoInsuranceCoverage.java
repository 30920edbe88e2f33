package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

/**
 * One insurance coverage of an account's details: the coverage's name code and its status code.
 */
public class DtoInsuranceCoverage implements DtoBase {

    @SerializedName("name")
    private String name;

    @SerializedName("status")
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

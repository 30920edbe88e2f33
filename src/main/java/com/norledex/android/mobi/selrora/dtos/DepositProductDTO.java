/*
 * Serializable, Gson-mapped record of one deposit product's account, fee, limit, status and
 * transit fields, all kept as strings exactly as received, so no numeric parsing or validation
 * happens here. Every field has a getter, but only the fee option has a setter, which makes it the
 * one value callers can change after deserialization.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DepositProductDTO implements Serializable {

    @SerializedName("accountNumber") private String accountNumber;
    @SerializedName("copsFeeOption") private String copsFeeOption;
    @SerializedName("copsLimit") private String copsLimit;
    @SerializedName("id") private String id;
    @SerializedName("intendedUseOfAccount") private String intendedUseOfAccount;
    @SerializedName("productCode") private String productCode;
    @SerializedName("recordKeepingOption") private String recordKeepingOption;
    @SerializedName("statusCode") private String statusCode;
    @SerializedName("transitNumber") private String transitNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCopsFeeOption() {
        return copsFeeOption;
    }

    public String getCopsLimit() {
        return copsLimit;
    }

    public String getId() {
        return id;
    }

    public String getIntendedUseOfAccount() {
        return intendedUseOfAccount;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getRecordKeepingOption() {
        return recordKeepingOption;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTransitNumber() {
        return transitNumber;
    }

    /**
     * This is the only mutator, so every other field can change only by deserializing a new
     * instance.
     */
    public void setCopsFeeOption(String copsFeeOption) {
        this.copsFeeOption = copsFeeOption;
    }
}

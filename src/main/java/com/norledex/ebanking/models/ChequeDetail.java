/*
 * Read-only Gson model of one cheque's details. Its fields have getters only and are set through
 * deserialization.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class ChequeDetail implements Serializable, DtoBase {

    @SerializedName("id")
    private String id;

    @SerializedName("backImageId")
    private String backImageId;

    @SerializedName("chequeNumber")
    private String chequeNumber;

    /**
     * Amount and service charge are BigDecimal, avoiding floating-point rounding on money values.
     */
    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("serviceChargeFee")
    private BigDecimal serviceChargeFee;

    /**
     * The date is kept as the raw JSON string and is not parsed here.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("frontImageId")
    private String frontImageId;

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBackImageId() {
        return backImageId;
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public String getDate() {
        return date;
    }

    public String getFrontImageId() {
        return frontImageId;
    }

    public String getId() {
        return id;
    }

    public BigDecimal getServiceChargeFee() {
        return serviceChargeFee;
    }
}

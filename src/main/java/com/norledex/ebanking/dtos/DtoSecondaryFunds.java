package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An amount and its currency, as e-transfer requests send it: unlike DtoFunds it has no CAD
 * amount.
 */
public class DtoSecondaryFunds implements DtoBase, Serializable {

    @SerializedName("amount")
    private String amount;

    @SerializedName("currency")
    private String currencyCode;

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}

/*
 * Holds an amount, a CAD amount and a currency code, all as strings, read from the keys amount,
 * cadAmount and currency.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

public class DtoFunds implements  DtoBase {

    /**
     * Kept as text, so any arithmetic needs the caller to parse it, for example into a BigDecimal.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("cadAmount")
    private String cadAmount;

    /**
     * The JSON key is currency, while the Java name is currencyCode.
     */
    @SerializedName("currency")
    private String currencyCode;

    public String getAmount() {
        return amount;
    }

    public String getCadAmount() {
        return cadAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCadAmount(String cadAmount) {
        this.cadAmount = cadAmount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}

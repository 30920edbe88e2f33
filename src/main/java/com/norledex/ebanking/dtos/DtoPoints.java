/*
 * Carries a points balance read by Gson, with the raw number in balance and a ready-made display
 * string beside it; the accessors pass values through unchanged.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

public class DtoPoints implements DtoBase {

    @SerializedName(value = "displayValue")
    private String displayValue;

    /**
     * The JSON number is read into a float, so large or fractional balances can lose precision; an
     * absent key leaves 0.
     */
    @SerializedName(value = "balance")
    private float balance;

    @SerializedName(value = "status")
    private String status;

    @SerializedName(value = "type")
    private String type;

    public DtoPoints() {
    }

    public float getBalance() {
        return balance;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}

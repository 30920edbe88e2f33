/*
 * Gson-mapped body holding a pin and a transactionCode under matching JSON keys. No validation
 * happens here; values are sent exactly as set.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidateTemporaryPasswordParams implements Serializable {

    @SerializedName("pin")
    private String pin;

    @SerializedName("transactionCode")
    private String transactionCode;

    public String getPin() {
        return pin;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }
}

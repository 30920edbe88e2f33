/*
 * Carries a pin and a transaction code as two strings that Gson writes under the keys in their
 * annotations; the setters fill them with no checks.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoOtvcSBValidate implements Serializable {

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

/*
 * Carries one creditCardStatus string under that JSON key, with a getter and setter so it can be
 * filled before serializing or read after parsing.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

public class DtoAccountDetailsUpdate implements DtoBase {

    @SerializedName("creditCardStatus")
    private String creditCardStatus;

    public String getCreditCardStatus() {
        return creditCardStatus;
    }

    public void setCreditCardStatus(String creditCardStatus) {
        this.creditCardStatus = creditCardStatus;
    }
}

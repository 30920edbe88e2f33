package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The PIN sent by SMS that the client enters to confirm a contact information change.
 */
public class SMSPin implements Serializable {

    @SerializedName("pin")
    private String pin;

    public SMSPin(String pin) {
        this.pin = pin;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}

/*
 * Gson-mapped body with a single public pin field serialized under the key pin.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyPinParams implements Serializable {

    public VerifyPinParams() {
    }

    @SerializedName("pin")
    public String pin;
}

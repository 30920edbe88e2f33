/*
 * Holds an e-mail address and a confirmation string, with no setters, so values arrive only
 * through deserialization or reflection.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmailInfoDTO implements Serializable {
    @SerializedName("address")
    private String address;

    @SerializedName("confirmation")
    private String confirmation;

    public String getAddress() {
        return address;
    }

    public String getConfirmation() {
        return confirmation;
    }
}

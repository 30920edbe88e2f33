/*
 * Holds a phone number as three strings that Gson reads and writes through the keys in the
 * annotations.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Mobile Phone number Data Transfer Object
 */
public class DtoMobilePhone implements DtoBase {

    /**
     * The NonNull marks are androidx lint hints only and nothing here enforces them, so a field
     * stays null until a setter runs or Gson finds its key.
     */
    @NonNull
    @SerializedName("areaCode")
    private String areaCode;

    @NonNull
    @SerializedName("inputPhoneNumber")
    private String inputPhoneNumber;

    @NonNull
    @SerializedName("number")
    private String number;

    @NonNull
    public String getAreaCode() {
        return areaCode;
    }

    @NonNull
    public String getInputPhoneNumber() {
        return inputPhoneNumber;
    }

    @NonNull
    public String getNumber() {
        return number;
    }

    public void setAreaCode(@NonNull String areaCode) {
        this.areaCode = areaCode;
    }

    public void setInputPhoneNumber(@NonNull String inputPhoneNumber) {
        this.inputPhoneNumber = inputPhoneNumber;
    }

    public void setNumber(@NonNull String number) {
        this.number = number;
    }
}

/*
 * Value holder for a phone entry: the type as a String, the number and an extension, under the
 * keys phoneType, number and extension. Unlike the PhoneType enum in PhoneDTO, the type here is
 * free text.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneInfoDTO implements Serializable {

    @SerializedName("phoneType")
    private String phoneType;

    @SerializedName("number")
    private String number;

    @SerializedName("extension")
    private String extension;

    /**
     * Sets all three values at once. With no no-argument constructor, code that builds one must
     * supply each, even as null.
     */
    public PhoneInfoDTO(String phoneType, String number, String extension) {
        this.phoneType = phoneType;
        this.number = number;
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }

    public String getNumber() {
        return number;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }
}

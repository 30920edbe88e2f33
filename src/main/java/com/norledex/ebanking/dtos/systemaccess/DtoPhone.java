/*
 * Maps one phone entry to and from JSON through Gson as four plain strings, with no formatting or
 * validation of the digits.
 */
package com.norledex.ebanking.dtos.systemaccess;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoPhone implements DtoBase {

    /**
     * The area code is kept apart from the number, and nothing in this class joins them into one
     * string.
     */
    @SerializedName(value = "areaCode")
    private String areaCode;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "inputPhoneNumber")
    private String inputPhoneNumber;

    /**
     * The JSON key "number" fills phoneNumber, while "inputPhoneNumber" is a separate field, so
     * the two values are stored and returned independently.
     */
    @SerializedName(value = "number")
    private String phoneNumber;

    public String getAreaCode() {
        return areaCode;
    }

    public String getId() {
        return id;
    }

    public String getInputPhoneNumber() {
        return inputPhoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInputPhoneNumber(String inputPhoneNumber) {
        this.inputPhoneNumber = inputPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}

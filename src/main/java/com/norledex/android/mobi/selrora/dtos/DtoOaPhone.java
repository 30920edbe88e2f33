/*
 * Pairs a phone number with its type, both strings, whose JSON keys come from the public constants
 * so other code can refer to the same keys.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.other_modules.ebanking.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoOaPhone implements DtoBase
{


    public static final String phoneNumberSerializedName = "number";
    public static final String phoneTypeSerializedName = "phoneType";

    /**
     * Stored as text, so any formatting or leading zeros in the JSON are kept as sent.
     */
    @SerializedName(phoneNumberSerializedName)
    private String number;


    @SerializedName(phoneTypeSerializedName)
    private String phoneType;

    public String getNumber()
    {
        return number;
    }

    public String getPhoneType()
    {
        return phoneType;
    }

    public void setNumber(String number)
    {
        this.number = number;
    }

    public void setPhoneType(String phoneType)
    {
        this.phoneType = phoneType;
    }
}

/*
 * Pairs an AddressInfoDTO with a newComer flag; because the flag is a primitive boolean, it reads
 * false when the JSON omits it.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApplicantAddressDTO implements Serializable
{
    @SerializedName("address")
    private AddressInfoDTO address;
    @SerializedName("newComer")
    private boolean newComer;

    public AddressInfoDTO getAddress()
    {
        return address;
    }

    public boolean isNewComer()
    {
        return newComer;
    }
}

/*
 * Carries up to two customer addresses, which Gson maps from the JSON keys mainHomeAddress and
 * otherHomeAddress.
 */
package com.norledex.ebanking.dtos.systemaccess.cdi;

import com.norledex.ebanking.dtos.DtoBase;
import com.norledex.ebanking.models.Address;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoCustomerAddresses implements DtoBase, Serializable
{
    /**
     * The Java names drop the "main" prefix the JSON uses, so when tracing a payload, search for
     * the JSON key rather than the getter name.
     */
    @SerializedName("mainHomeAddress")
    private Address homeAddress;
    @SerializedName("otherHomeAddress")
    private Address otherAddress;

    public Address getHomeAddress()
    {
        return homeAddress;
    }

    public Address getOtherAddress()
    {
        return otherAddress;
    }

    public void setHomeAddress(Address homeAddress)
    {
        this.homeAddress = homeAddress;
    }

    public void setOtherAddress(Address otherAddress)
    {
        this.otherAddress = otherAddress;
    }
}

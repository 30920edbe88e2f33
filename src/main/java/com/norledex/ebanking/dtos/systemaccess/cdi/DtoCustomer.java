/*
 * Holds one customer record as Gson decodes it: an id plus four nested groups for addresses,
 * phones, emails and employment, each a DTO in this package. The @SerializedName keys match the
 * Java names here, so a field can be renamed without changing the JSON mapping as long as its
 * annotation keeps the key.
 */
package com.norledex.ebanking.dtos.systemaccess.cdi;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoCustomer implements DtoBase, Serializable
{
    /**
     * Gson leaves any nested group null when its key is missing from the JSON, so callers must
     * null-check each getter's result before reading inside it.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("addresses")
    private DtoCustomerAddresses addresses;
    @SerializedName("phones")
    private DtoCustomerPhones phones;
    @SerializedName("emails")
    private DtoCustomerEmails emails;
    @SerializedName("employment")
    private DtoCustomerEmployment employment;

    public DtoCustomerAddresses getAddresses()
    {
        return addresses;
    }

    public DtoCustomerEmails getEmails()
    {
        return emails;
    }

    public DtoCustomerEmployment getEmployment()
    {
        return employment;
    }

    public String getId()
    {
        return id;
    }

    public DtoCustomerPhones getPhones()
    {
        return phones;
    }

    public void setAddresses(DtoCustomerAddresses addresses)
    {
        this.addresses = addresses;
    }

    public void setEmails(DtoCustomerEmails emails)
    {
        this.emails = emails;
    }

    public void setEmployment(DtoCustomerEmployment employment)
    {
        this.employment = employment;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setPhones(DtoCustomerPhones phones)
    {
        this.phones = phones;
    }
}

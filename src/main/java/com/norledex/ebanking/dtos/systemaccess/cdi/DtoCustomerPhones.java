/*
 * Groups up to three phone entries for a customer, each a CustomerPhone that Gson decodes from a
 * "main...Phone" key.
 */
package com.norledex.ebanking.dtos.systemaccess.cdi;

import com.norledex.ebanking.dtos.DtoBase;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoCustomerPhones implements DtoBase, Serializable
{
    /**
     * The field names drop the "main" prefix: homePhone, workPhone and mobilePhone map to
     * mainHomePhone, mainWorkPhone and mainMobilePhone, and each is null on its own when its key
     * is missing.
     */
    @SerializedName("mainHomePhone")
    private CustomerPhone homePhone;
    @SerializedName("mainWorkPhone")
    private CustomerPhone workPhone;
    @SerializedName("mainMobilePhone")
    private CustomerPhone mobilePhone;

    public CustomerPhone getHomePhone()
    {
        return homePhone;
    }

    public CustomerPhone getMobilePhone()
    {
        return mobilePhone;
    }

    public CustomerPhone getWorkPhone()
    {
        return workPhone;
    }

    public void setHomePhone(CustomerPhone homePhone)
    {
        this.homePhone = homePhone;
    }

    public void setMobilePhone(CustomerPhone mobilePhone)
    {
        this.mobilePhone = mobilePhone;
    }

    public void setWorkPhone(CustomerPhone workPhone)
    {
        this.workPhone = workPhone;
    }
}

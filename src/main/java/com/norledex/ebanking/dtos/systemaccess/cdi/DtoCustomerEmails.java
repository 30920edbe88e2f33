/*
 * Wraps the one email the JSON gives under mainHomeEmail; Gson leaves it null when that key is
 * missing.
 */
package com.norledex.ebanking.dtos.systemaccess.cdi;

import com.norledex.ebanking.dtos.DtoBase;
import com.norledex.ebanking.models.Email;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoCustomerEmails implements DtoBase, Serializable
{
    @SerializedName("mainHomeEmail")
    private Email mainHomeEmail;

    public Email getMainHomeEmail()
    {
        return mainHomeEmail;
    }

    public void setMainHomeEmail(Email value)
    {
        mainHomeEmail = value;
    }
}

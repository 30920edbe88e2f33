/*
 * One selectable value within a spend-category type: an integer code and its text description.
 */
package com.norledex.ebanking.dtos.systemaccess.pushnotifications;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoAlertSubscriptionSpendCategoryValue implements DtoBase, Serializable
{
    @SerializedName("categoryValueCode") private int categoryValueCode;
    /**
     * The JSON key is categoryValueDesc; the getter is getCategoryValueDesc and the setter is
     * setCategoryValueDescription, and both reach this one field.
     */
    @SerializedName("categoryValueDesc") private String categoryValueDescription;

    public int getCategoryValueCode()
    {
        return categoryValueCode;
    }

    public String getCategoryValueDesc()
    {
        return categoryValueDescription;
    }

    public void setCategoryValueCode(int categoryValueCode)
    {
        this.categoryValueCode = categoryValueCode;
    }

    public void setCategoryValueDescription(String  categoryValueDescription){this.categoryValueDescription = categoryValueDescription;}
}

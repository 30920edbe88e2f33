/*
 * One spend category attached to a subscription, with its id, type, value and selected flag.
 */
package com.norledex.ebanking.dtos.systemaccess.pushnotifications;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoAlertSubscriptionSelectedSpendCategory implements DtoBase, Serializable
{
    @SerializedName("categoryID") private String categoryID;
    @SerializedName("categoryType") private String categoryType;
    @SerializedName("categoryValue") private String categoryValue;
    /**
     * A primitive boolean, so a category without a "selected" key reads as not selected.
     */
    @SerializedName("selected") private boolean selected;

    public String getCategoryId()
    {
        return categoryID;
    }

    public String getCategoryType()
    {
        return categoryType;
    }

    public String getCategoryValue()
    {
        return categoryValue;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setCategoryId(String categoryID)
    {
        this.categoryID = categoryID;
    }

    public void setCategoryType(String categoryType)
    {
        this.categoryType = categoryType;
    }

    public void setCategoryValue(String categoryValue)
    {
        this.categoryValue = categoryValue;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }
}

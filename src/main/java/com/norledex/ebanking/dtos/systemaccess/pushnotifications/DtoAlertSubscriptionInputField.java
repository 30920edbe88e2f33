/*
 * Holds the user-editable input of an alert subscription: an id, a name, a threshold, a unit and a
 * numeric value, as Gson decodes them.
 */
package com.norledex.ebanking.dtos.systemaccess.pushnotifications;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DtoAlertSubscriptionInputField implements DtoBase, Serializable
{
    @SerializedName("id") private String id;
    @SerializedName("name") private String name;
    /**
     * threshold is a string while value is a BigDecimal, so comparing them needs an explicit
     * conversion such as new BigDecimal(threshold), which throws NumberFormatException on
     * non-numeric text.
     */
    @SerializedName("threshold") private String threshold;
    @SerializedName("unitOfMeasure") private String unitOfMeasure;
    /**
     * BigDecimal keeps decimal digits exactly: 25.50 keeps its scale of 2, where a double would
     * store a binary approximation.
     */
    @SerializedName("value") private BigDecimal value;

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getThreshold()
    {
        return threshold;
    }

    public String getUnitOfMeasure()
    {
        return unitOfMeasure;
    }

    public BigDecimal getValue()
    {
        return value;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setThreshold(String threshold)
    {
        this.threshold = threshold;
    }

    public void setUnitOfMeasure(String unitOfMeasure)
    {
        this.unitOfMeasure = unitOfMeasure;
    }

    public void setValue(BigDecimal value)
    {
        this.value = value;
    }
}

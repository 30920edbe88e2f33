/*
 * Holds three string fields that describe a customer's occupation, as Gson decodes them.
 */
package com.norledex.ebanking.dtos.systemaccess.cdi;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoCustomerEmployment implements DtoBase, Serializable
{
    /**
     * All three stay strings even though two hold codes, so comparing codes compares text, and a
     * missing key gives null, not an empty string.
     */
    @SerializedName("occupationCode")
    private String occupationCode;
    /**
     * The Java names use "Description" where the JSON keys say "DetailedDesc":
     * occupationDescription comes from occupationDetailedDesc, and occupationDescriptionCode from
     * occupationDetailedDescCode.
     */
    @SerializedName("occupationDetailedDesc")
    private String occupationDescription;
    @SerializedName("occupationDetailedDescCode")
    private String occupationDescriptionCode;

    public String getOccupationCode()
    {
        return occupationCode;
    }

    public String getOccupationDescription()
    {
        return occupationDescription;
    }

    public String getOccupationDescriptionCode()
    {
        return occupationDescriptionCode;
    }

    public void setOccupationCode(String occupationCode)
    {
        this.occupationCode = occupationCode;
    }

    public void setOccupationDescription(String occupationDescription)
    {
        this.occupationDescription = occupationDescription;
    }

    public void setOccupationDescriptionCode(String occupationDescriptionCode)
    {
        this.occupationDescriptionCode = occupationDescriptionCode;
    }
}

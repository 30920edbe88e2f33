/*
 * Holds four employment codes that Gson maps to JSON keys taken from public constants, which other
 * code can also use to refer to the same keys.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.other_modules.ebanking.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoOaEmployment implements DtoBase
{


    /**
     * Each constant is the exact JSON key of the field that cites it, so changing a constant's
     * value changes what Gson reads and writes; the annotation needs a compile-time constant,
     * which these static final Strings are.
     */
    public static final String categoryCodeSerializedName = "categoryCode";
    public static final String occupationCodeSerializedName = "occupationCode";
    public static final String occupationDescCodeSerializedName = "occupationDescCode";
    public static final String occupationDetailDescCodeSerializedName = "occupationDetailDescCode";

    @SerializedName(categoryCodeSerializedName)
    private String categoryCode;

    @SerializedName(occupationCodeSerializedName)
    private String occupationCode;

    @SerializedName(occupationDescCodeSerializedName)
    private String occupationDescCode;

    /**
     * All four codes are plain strings; nothing here checks that they are non-null or fit
     * together.
     */
    @SerializedName(occupationDetailDescCodeSerializedName)
    private String occupationDetailDescCode;

    public String getCategoryCode()
    {
        return categoryCode;
    }

    public String getOccupationCode()
    {
        return occupationCode;
    }

    public String getOccupationDescCode()
    {
        return occupationDescCode;
    }

    public String getOccupationDetailDescCode()
    {
        return occupationDetailDescCode;
    }

    public void setCategoryCode(String categoryCode)
    {
        this.categoryCode = categoryCode;
    }

    public void setOccupationCode(String occupationCode)
    {
        this.occupationCode = occupationCode;
    }

    public void setOccupationDescCode(String occupationDescCode)
    {
        this.occupationDescCode = occupationDescCode;
    }

    public void setOccupationDetailDescCode(String occupationDetailDescCode)
    {
        this.occupationDetailDescCode = occupationDetailDescCode;
    }
}

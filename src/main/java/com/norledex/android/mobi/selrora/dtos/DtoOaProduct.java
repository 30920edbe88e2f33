/*
 * Describes a chosen product by code, account purpose and record-keeping option, with JSON keys
 * drawn from public constants.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.other_modules.ebanking.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoOaProduct implements DtoBase
{



    public static final String productCodeSerializedName = "productCode";
    public static final String productSerializedName = "product";
    public static final String recordKeepingOptionSerializedName = "recordKeepingOption";
    /**
     * The key keeps this exact spelling, lower-case "of" included; it must match the incoming data
     * or Gson leaves the field at its default.
     */
    public static final String purposeofAccountSerializedName = "purposeofAccount";


    @SerializedName(productCodeSerializedName)
    private String productCode;



    /**
     * An int, so a missing key reads as 0 and the JSON value must be a whole number within int
     * range.
     */
    @SerializedName(purposeofAccountSerializedName)
    private int purposeofAccount;

    @SerializedName(recordKeepingOptionSerializedName)
    private String recordKeepingOption;

    public String getProductCode()
    {
        return productCode;
    }

    public int getPurposeofAccount()
    {
        return purposeofAccount;
    }

    public String getRecordKeepingOption()
    {
        return recordKeepingOption;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    public void setPurposeofAccount(int purposeofAccount)
    {
        this.purposeofAccount = purposeofAccount;
    }

    public void setRecordKeepingOption(String recordKeepingOption)
    {
        this.recordKeepingOption = recordKeepingOption;
    }
}

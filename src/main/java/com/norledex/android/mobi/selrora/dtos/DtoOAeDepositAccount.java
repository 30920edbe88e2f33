/*
 * Describes one deposit account by number, status, product code, transit and a primary-product
 * flag, with Gson keys spelled like the fields.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.other_modules.ebanking.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoOAeDepositAccount implements DtoBase
{

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("accountStatus")
    private String accountStatus;

    /**
     * A boolean primitive: when the JSON has no such key Gson leaves it false, so absence and an
     * explicit false read the same.
     */
    @SerializedName("primaryProduct")
    private boolean primaryProduct;

    @SerializedName("productCode")
    private String productCode;

    /**
     * Gson reads this from a JSON number into an int; a missing key leaves 0, and a value with a
     * fractional part or beyond int range fails to parse.
     */
    @SerializedName("transit")
    private int transit;


    public String getAccountNumber()
    {
        return accountNumber;
    }

    public String getAccountStatus()
    {
        return accountStatus;
    }

    public String getProductCode()
    {
        return productCode;
    }

    public int getTransit()
    {
        return transit;
    }

    public boolean isPrimaryProduct()
    {
        return primaryProduct;
    }

    public void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public void setAccountStatus(String accountStatus)
    {
        this.accountStatus = accountStatus;
    }

    public void setPrimaryProduct(boolean primaryProduct)
    {
        this.primaryProduct = primaryProduct;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    public void setTransit(int transit)
    {
        this.transit = transit;
    }
}

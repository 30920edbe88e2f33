/*
 * Serializable holder for one opened account: account, transit and product codes plus a flag
 * marking the primary product. It has no logic of its own; values go in and out only through plain
 * accessors, and any field never set stays null, or false for the flag.
 */
package com.norledex.android.mobi.selrora.models;

import java.io.Serializable;

public class OpenAccountAccountDetail implements Serializable
{
    private String accountNumber;
    private String transitNumber;
    private String productCode;
    private boolean primaryProduct;

    public String getAccountNumber()
    {
        return accountNumber;
    }

    public String getProductCode()
    {
        return productCode;
    }

    public String getTransitNumber()
    {
        return transitNumber;
    }

    public boolean isPrimaryProduct()
    {
        return primaryProduct;
    }

    public void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public void setPrimaryProduct(boolean primaryProduct)
    {
        this.primaryProduct = primaryProduct;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    public void setTransitNumber(String transitNumber)
    {
        this.transitNumber = transitNumber;
    }
}

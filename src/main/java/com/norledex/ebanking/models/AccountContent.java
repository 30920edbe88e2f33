/*
 * Holds two code-keyed lookup tables that Gson fills from the JSON keys "accountDisplayName" and
 * "cardProducts": display content for account names and card product details. The two lookup
 * methods return null when a table was never set or has no entry for the code, so callers must
 * handle a null result.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class AccountContent implements Serializable
{

    @SerializedName("accountDisplayName")
    private HashMap<String, DynamicContent> accountNames;

    @SerializedName("cardProducts")
    private HashMap<String, CardProduct> cardProducts;

    /**
     * The null check on the map comes before containsKey. For example, with accountNames unset or
     * lacking "ABC", getAccountNameForCode("ABC") returns null rather than throwing.
     */
    public DynamicContent getAccountNameForCode(String code)
    {
        DynamicContent accountName = null;

        if (accountNames != null && accountNames.containsKey(code))
        {
            accountName = accountNames.get(code);
        }

        return accountName;
    }

    public HashMap<String, DynamicContent> getAccountNames()
    {
        return accountNames;
    }

    public CardProduct getCardProductDetails(String code)
    {
        CardProduct cardProduct = null;

        if (cardProducts != null && cardProducts.containsKey(code))
        {
            cardProduct = cardProducts.get(code);
        }

        return cardProduct;
    }

    public HashMap<String, CardProduct> getCardProducts()
    {
        return cardProducts;
    }

    public void setAccountNames(HashMap<String, DynamicContent> accountNames)
    {
        this.accountNames = accountNames;
    }

    public void setCardProducts(HashMap<String, CardProduct> cardProducts)
    {
        this.cardProducts = cardProducts;
    }
}

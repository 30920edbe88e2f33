/*
 * Cart header form item with a title and description from JSON. It exposes maximum credit and
 * deposit limits as strings: each limit comes from this item's attributes, or from a constant on
 * the requestor that SelroRaDelegates supplies. It also keeps a runtime-only list of the products
 * first selected, which Gson neither reads nor writes.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormCartHeaderDTO extends TemplateFormItemDTO {

    private static final String TAG = "FormCardHDTO";

    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    //list that will hold the original selected products
    private transient List<String> originalProductSelected;

    private static final String MAX_CREDIT_KEY = "maxCredit";
    private static final String MAX_DEPOSIT_KEY = "maxDeposit";

    public String getDescription() {
        return description;
    }

    /**
     * The "maxCredit" attribute wins when present. When getAttributeWithKey returns null, the
     * requestor's const_MAX_CREDIT_CARD value is turned into a String by concatenating it with "",
     * so a value of 5000 yields "5000".
     */
    public String getMaxCredit() {
        String maxCredit = getAttributeWithKey(MAX_CREDIT_KEY);
        if (maxCredit == null) {
            maxCredit = "" + SelroRaDelegates.getRequestor().const_MAX_CREDIT_CARD();
        }
        return maxCredit;
    }

    /**
     * Same lookup as getMaxCredit, but for "maxDeposit", with const_MAX_DEPOSIT as the fallback.
     */
    public String getMaxDeposit() {
        String maxDeposit = getAttributeWithKey(MAX_DEPOSIT_KEY);
        if (maxDeposit == null) {
            maxDeposit = "" + SelroRaDelegates.getRequestor().const_MAX_DEPOSIT();
        }
        return maxDeposit;
    }

    public List<String> getOriginalProductSelected() {
        return originalProductSelected;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOriginalProductSelected(List<String> originalProductSelected) {
        this.originalProductSelected = originalProductSelected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Records one spend-category choice for an alert: a category id, type and value as strings, plus a
 * selected flag. It is Serializable, and its copy constructor copies all four fields so that
 * AlertSubscription can duplicate its selections.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import java.io.Serializable;

public class AlertSubscriptionSelectedSpendCategory implements Serializable {

    /**
     * Left null for entries built by
     * AlertSubscriptionSpendCategory.setAllSpendCategoriesByPurposeCode.
     */
    private String categoryId;
    private String categoryType;
    private String categoryValue;
    private boolean selected;

    public AlertSubscriptionSelectedSpendCategory(){}

    /**
     * The argument must not be null; the copy shares no mutable state with it, since every field
     * is a String or a boolean.
     */
    public AlertSubscriptionSelectedSpendCategory(AlertSubscriptionSelectedSpendCategory category){
        this.categoryId = category.categoryId;
        this.categoryType = category.categoryType;
        this.categoryValue = category.categoryValue;
        this.selected = category.selected;
    }

    public String getCategoryId(){ return this.categoryId;}

    public String getCategoryType(){return this.categoryType;}

    public String getCategoryValue(){return this.categoryValue;}

    public boolean isSelected(){ return this.selected;}

    public void setCategoryId(String id){ this.categoryId = id;}

    public void setCategoryType(String type){ this.categoryType = type;}

    public void setCategoryValue(String value){ this.categoryValue = value;}

    public void setSelected(boolean selected){this.selected = selected;}

}

/*
 * Groups the spend categories offered for one alert purpose code.
 * setAllSpendCategoriesByPurposeCode flattens every category type and its values into a list of
 * selected entries, which getSpendCategoryList then returns.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import java.util.ArrayList;

public class AlertSubscriptionSpendCategory {

    public String alertPurposeCode;
    public SpendCategory[] spendCategories;

    public AlertSubscriptionSpendCategory(){}

    public SpendCategory[] getSpendCategories() { return this.spendCategories;}

    public String getAlertPurposeCode() {return this.alertPurposeCode;}

    public void setAlertPurposeCode(String alertPurposeCode){
        this.alertPurposeCode = alertPurposeCode;
    }

    public void setSpendCategories(SpendCategory[] spendCategories){ this.spendCategories = spendCategories;}

    /**
     * Null until setAllSpendCategoriesByPurposeCode runs; each call replaces it with a new list.
     */
    public ArrayList<AlertSubscriptionSelectedSpendCategory> spendCategoryList;

    public ArrayList<AlertSubscriptionSelectedSpendCategory> getSpendCategoryList(){
        return this.spendCategoryList;
    }

    /**
     * Produces one entry per category value, all selected, with the numeric codes written as
     * decimal strings: type 4 with values 10 and 11 gives the entries (4, 10) and (4, 11). A null
     * spendCategories array throws NullPointerException.
     */
    public void setAllSpendCategoriesByPurposeCode(){
        this.spendCategoryList = new ArrayList<AlertSubscriptionSelectedSpendCategory>();
        for (SpendCategory spend:spendCategories) {
            for(SpendCategoryValue value:spend.getSpendCategoryValues()){
                AlertSubscriptionSelectedSpendCategory cat = new AlertSubscriptionSelectedSpendCategory();
                cat.setCategoryValue(Integer.toString(value.getCategoryValueCode()));
                cat.setSelected(true);
                cat.setCategoryId(null);
                cat.setCategoryType(Integer.toString(spend.getCategoryTypeCode()));
                spendCategoryList.add(cat);
            }
        }
    }
}

/*
 * Pairs the spend categories and the thresholds offered per alert purpose code, and finds the
 * entry for a given code in either array.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

public class AlertSubscriptionSpendCategoryAndThreshold {

    public AlertSubscriptionSpendCategory[] alertCategories;
    public AlertSubscriptionSpendThreshold[] alertThresholds;

    public AlertSubscriptionSpendCategoryAndThreshold(){}

    public AlertSubscriptionSpendCategory[] getAlertCategories(){
        return this.alertCategories;
    }

    /**
     * Linear scan returning the first category whose purpose code equals the argument, or null
     * when none match; a null array, or a category with a null purpose code, throws
     * NullPointerException.
     */
    public AlertSubscriptionSpendCategory getAlertCategoriesByPurposeCode(String purposeCode){
        for (AlertSubscriptionSpendCategory category : this.alertCategories){
            if(category.getAlertPurposeCode().equals(purposeCode)){
                return category;
            }
        }
        return null;
    }

    public AlertSubscriptionSpendThreshold[] getAlertThresholds(){
        return this.alertThresholds;
    }

    /**
     * Same first-match rule and failure cases for thresholds.
     */
    public AlertSubscriptionSpendThreshold getAlertCategoryThresholdByPurposeCode(String purposeCode){
        for(AlertSubscriptionSpendThreshold threshold : this.alertThresholds){
            if (threshold.getAlertPurposeCode().equals(purposeCode)){
                return threshold;
            }
        }
        return null;
    }

    public void setAlertCategories(AlertSubscriptionSpendCategory[] value){
        this.alertCategories = value;
    }

    public void setAlertThresholds(AlertSubscriptionSpendThreshold[] value){
        this.alertThresholds = value;
    }

}

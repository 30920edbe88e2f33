/*
 * Holds one alert subscription as a mutable bean whose public fields are also reachable through
 * getters and setters: its purpose, status, qualifiers, product and account link, delivery
 * channels, input field and chosen spend categories. The copy constructor gives new arrays and new
 * nested channel, input-field and spend-category objects, so editing the copy leaves the source's
 * collections alone. getPurposeCode, getStatus and getSelectedSpendCategories turn null into empty
 * values, and getDeliveryChannelByType searches the channels by contact type.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import androidx.annotation.Nullable;

public class AlertSubscription
{
    public String                                      id;
    public String                                      purposeCode;
    public String                                      status;
    public String[]                                    qualifiers;
    /**
     * May be null, in which case getDeliveryChannelByType returns null without looping.
     */
    public AlertSubscriptionDeliveryChannel[]          deliveryChannels;
    public AlertSubscriptionLevel                      alertLevel;
    public AlertSubscriptionProductCategory            productCategory;
    public AlertSubscriptionProductType                productType;
    public AlertSubscriptionInputField                 inputField;
    public boolean                                     selected;
    /**
     * May be null; getSelectedSpendCategories reports that as a zero-length array instead.
     */
    public AlertSubscriptionSelectedSpendCategory[]    selectedSpendCategories;
    public boolean                                     customizedAlertDeeplink;
    public String                                      productNameContentKey;
    public String                                      productNumber;
    public String                                      branchNumber;
    public String                                      accountId;
    public String                                      productId;

    /**
     * Leaves every object field null and both booleans false until the setters or direct field
     * writes fill them.
     */
    public AlertSubscription ()
    {

    }

    public AlertSubscription (AlertSubscription alertSubscription)
    {
        super();
        // Strings and these enum constants are immutable, so assigning them directly keeps the
        // copy independent for these fields.
        this.id = alertSubscription.id;
        this.purposeCode = alertSubscription.purposeCode;
        this.status = alertSubscription.status;
        this.alertLevel = alertSubscription.alertLevel;
        this.productType = alertSubscription.productType;
        this.productCategory = alertSubscription.productCategory;

        // A null source array stays null; clone makes a new array holding the same String
        // references.
        if (alertSubscription.qualifiers != null) {
            this.qualifiers = alertSubscription.qualifiers.clone();
        }

        // Each channel is rebuilt through its copy constructor, so toggling selection on the copy
        // leaves the source channel as it was; a null element in the source array would throw
        // NullPointerException there.
        if (alertSubscription.deliveryChannels != null) {
            this.deliveryChannels = new AlertSubscriptionDeliveryChannel[alertSubscription.deliveryChannels.length];
            for (int i = 0; i < this.deliveryChannels.length; i++) {
                this.deliveryChannels[i] = new AlertSubscriptionDeliveryChannel(alertSubscription.deliveryChannels[i]);
            }
        }

        // The nested field is copied rather than shared; a null one stays null.
        if(alertSubscription.inputField != null){
            this.inputField = new AlertSubscriptionInputField(alertSubscription.inputField);
        }


        this.selected = alertSubscription.selected;

        // Same per-element copy as for channels, giving the copy its own selection flags.
        if(alertSubscription.selectedSpendCategories != null) {
            this.selectedSpendCategories = new AlertSubscriptionSelectedSpendCategory[alertSubscription.selectedSpendCategories.length];
            for (int i = 0; i < this.selectedSpendCategories.length; i++) {
                this.selectedSpendCategories[i] = new AlertSubscriptionSelectedSpendCategory(alertSubscription.selectedSpendCategories[i]);
            }
        }

        // Product and account identifiers are read through the source's getters, which return the
        // raw fields with no empty-string defaults.
        this.productCategory = alertSubscription.getProductCategory();
        this.productNameContentKey = alertSubscription.getProductNameContentKey();
        this.productNumber = alertSubscription.getProductNumber();
        this.branchNumber = alertSubscription.getBranchNumber();


        this.accountId = alertSubscription.getAccountId();
        this.productId = alertSubscription.getProductId();
    }

    public AlertSubscriptionLevel getAlertLevel ()
    {
        return this.alertLevel;
    }

    /**
     * Returns the first channel in array order whose contact type equals type, or null when no
     * channels are set or none match. The comparison runs as type.equals, so a channel with a null
     * contact type is skipped, while a null type argument throws NullPointerException.
     */
    @Nullable
    public AlertSubscriptionDeliveryChannel getDeliveryChannelByType(AlertContactType type) {
        if (this.deliveryChannels == null) return null;
        for (AlertSubscriptionDeliveryChannel deliveryChannel : this.deliveryChannels) {
            if (type.equals(deliveryChannel.getContactType())) return deliveryChannel;
        }
        return null;
    }

    public AlertSubscriptionDeliveryChannel[] getDeliveryChannels ()
    {
        return this.deliveryChannels;
    }

    public String getId ()
    {
        return this.id;
    }

    public AlertSubscriptionInputField getInputField() { return this.inputField; }

    public AlertSubscriptionProductCategory getProductCategory() {return this.productCategory;}

    /**
     * Null is reported as an empty string so callers can compare without a null check; the field
     * itself stays null.
     */
    public String getPurposeCode ()
    {
        return this.purposeCode == null ? "" : this.purposeCode;
    }

    public String[] getQualifiers ()
    {
        return this.qualifiers;
    }

    public boolean isSelected() {return this.selected;}

    /**
     * Same null-to-empty rule as getPurposeCode.
     */
    public String getStatus ()
    {
        return this.status == null ? "" : this.status;
    }

    public void setAlertLevel (AlertSubscriptionLevel value)
    {
        this.alertLevel = value;
    }

    /**
     * Stores the array as given without copying, so later changes the caller makes to it show
     * through this subscription.
     */
    public void setDeliveryChannels (AlertSubscriptionDeliveryChannel[] value)
    {
        this.deliveryChannels = value;
    }

    public void setId (String value)
    {
        this.id = value;
    }

    public void setInputField(AlertSubscriptionInputField inputField) { this.inputField = inputField; }

    public void setPurposeCode (String value)
    {
        this.purposeCode = value;
    }

    public void setQualifiers (String[] value)
    {
        this.qualifiers = value;
    }

    public void setSelected(boolean selected) { this.selected = selected; }

    public void setStatus (String value)
    {
        this.status = value;
    }

    public AlertSubscriptionProductType getProductType() {
        return productType;
    }

    public void setProductType(AlertSubscriptionProductType productType) {
        this.productType = productType;
    }

    public String getProductNameContentKey() {
        return productNameContentKey;
    }

    public void setProductNameContentKey(String productNameContentKey) {
        this.productNameContentKey = productNameContentKey;
    }

    public boolean isCustomizedAlertDeeplink() {
        return this.customizedAlertDeeplink;
    }

    public void setCustomizedAlertDeeplink(boolean value) {
        this.customizedAlertDeeplink = value;
    }

    public void setProductCategory(AlertSubscriptionProductCategory productCategory){
        this.productCategory = productCategory;
    }

    /**
     * Never returns null: a missing array becomes a fresh zero-length one on each call, while a
     * set array is the stored instance, so writing into it changes this subscription.
     */
    public AlertSubscriptionSelectedSpendCategory[] getSelectedSpendCategories(){
        return this.selectedSpendCategories == null ? new AlertSubscriptionSelectedSpendCategory[0] : this.selectedSpendCategories;
    }

    public void setSelectedSpendCategories(AlertSubscriptionSelectedSpendCategory[] categories){
        this.selectedSpendCategories = categories;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public String getBranchNumber() {
        return branchNumber;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

}

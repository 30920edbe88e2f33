/*
 * Describes one push-notification alert subscription as Gson decodes it: the account and product
 * it covers, its alert level and purpose code, its delivery channels, an optional input field with
 * the user's value, and any selected spend categories. DtoAlertSubscriptions carries an array of
 * these together with shared metadata. Getters return array fields by reference, so a caller that
 * changes a returned array also changes this object's state.
 */
package com.norledex.ebanking.dtos.systemaccess.pushnotifications;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DtoAlertSubscription implements DtoBase, Serializable
{
    /**
     * accountId, branchNumber and productNumber stay strings, so values such as leading zeros come
     * through exactly as sent.
     */
    @SerializedName("accountId") private String accountId;
    @SerializedName("alertLevel") private String alertLevel;
    @SerializedName("branchNumber") private String branchNumber;
    /**
     * deliveryChannels, qualifiers and categories stay null, not empty, when their keys are
     * missing, so check for null before looping over what these getters return.
     */
    @SerializedName("deliveryChannels") private DtoAlertSubscriptionDeliveryChannel[] deliveryChannels;
    @SerializedName("id") private String id;
    /**
     * A single nested object that stays null when the JSON has no "inputField" key; its value is a
     * BigDecimal but its threshold is a string.
     */
    @SerializedName("inputField") private DtoAlertSubscriptionInputField inputField;
    @SerializedName("productCategory") private String productCategory;
    @SerializedName("productId") private String productId;
    @SerializedName("productNameContentKey") private String productNameContentKey;
    @SerializedName("productNumber") private String productNumber;
    @SerializedName("productType") private String productType;
    @SerializedName("purposeCode") private String purposeCode;
    /**
     * These qualifiers belong to this one subscription; DtoAlertSubscriptionsMeta has its own
     * qualifiers array for the whole response, and this code does not link the two.
     */
    @SerializedName("qualifiers") private String[] qualifiers;
    /**
     * A primitive boolean, so it reads false when the key is missing.
     */
    @SerializedName("selected") private boolean selected;
    /**
     * The JSON key is "categories", but the accessors are named getSelectedSpendCategories and
     * setSelectedSpendCategories; each element also carries its own selected flag.
     */
    @SerializedName("categories") private DtoAlertSubscriptionSelectedSpendCategory[] categories;
    @Deprecated
    @SerializedName("status") private String status;
    /**
     * A java.util.Date, so Gson must parse the JSON text with the date format its instance is set
     * up for; text that format rejects makes decoding fail.
     */
    @Deprecated
    @SerializedName("termsAndConditionsDate") private Date termsAndConditionsDate;
    @Deprecated
    @SerializedName("termsAndConditionsVersion") private String termsAndConditionsVersion;

    public String getAccountId()
    {
        return accountId;
    }

    public String getAlertLevel()
    {
        return alertLevel;
    }

    public String getBranchNumber()
    {
        return branchNumber;
    }

    public DtoAlertSubscriptionDeliveryChannel[] getDeliveryChannels()
    {
        return deliveryChannels;
    }

    public String getId()
    {
        return id;
    }

    public DtoAlertSubscriptionInputField getInputField()
    {
        return inputField;
    }

    public String getProductCategory()
    {
        return productCategory;
    }

    public String getProductId()
    {
        return productId;
    }

    public String getProductNameContentKey()
    {
        return productNameContentKey;
    }

    public String getProductNumber()
    {
        return productNumber;
    }

    public String getProductType()
    {
        return productType;
    }

    public String getPurposeCode()
    {
        return purposeCode;
    }

    public String[] getQualifiers()
    {
        return qualifiers;
    }

    public DtoAlertSubscriptionSelectedSpendCategory[] getSelectedSpendCategories()
    {
        return categories;
    }

    public String getStatus()
    {
        return status;
    }

    public Date getTermsAndConditionsDate()
    {
        return termsAndConditionsDate;
    }

    public String getTermsAndConditionsVersion()
    {
        return termsAndConditionsVersion;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }

    public void setAlertLevel(String alertLevel)
    {
        this.alertLevel = alertLevel;
    }

    public void setBranchNumber(String branchNumber)
    {
        this.branchNumber = branchNumber;
    }

    public void setDeliveryChannels(DtoAlertSubscriptionDeliveryChannel[] deliveryChannels)
    {
        this.deliveryChannels = deliveryChannels;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setInputField(DtoAlertSubscriptionInputField inputField)
    {
        this.inputField = inputField;
    }

    public void setProductCategory(String productCategory)
    {
        this.productCategory = productCategory;
    }

    public void setProductId(String productId)
    {
        this.productId = productId;
    }

    public void setProductNameContentKey(String productNameContentKey)
    {
        this.productNameContentKey = productNameContentKey;
    }

    public void setProductNumber(String productNumber)
    {
        this.productNumber = productNumber;
    }

    public void setProductType(String productType)
    {
        this.productType = productType;
    }

    public void setPurposeCode(String purposeCode)
    {
        this.purposeCode = purposeCode;
    }

    public void setQualifiers(String[] qualifiers)
    {
        this.qualifiers = qualifiers;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public void setSelectedSpendCategories(DtoAlertSubscriptionSelectedSpendCategory[] categories)
    {
        this.categories = categories;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTermsAndConditionsDate(Date termsAndConditionsDate)
    {
        this.termsAndConditionsDate = termsAndConditionsDate;
    }

    public void setTermsAndConditionsVersion(String termsAndConditionsVersion)
    {
        this.termsAndConditionsVersion = termsAndConditionsVersion;
    }
}

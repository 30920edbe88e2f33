/*
 * Describes one alert a user can subscribe to, as Gson reads it from JSON through the
 * @SerializedName keys: its notification type, level, purpose code, product category and types,
 * the channels it supports, an optional threshold input and the display text held in Content. The
 * class and its nested types implement Serializable, so a mapping can be serialized as a whole.
 * Two lookup helpers answer whether the alert applies to a given product type and which supported
 * channel matches a contact type, each channel carrying its own editable flag.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications.mapping;

import androidx.annotation.Nullable;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionLevel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.types.Segments;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertSubscriptionMapping implements Serializable {

    /**
     * Purpose codes are strings, not ints, because getPurposeCode returns a String and the lookups
     * compare with equals, so these constants can be passed straight to getMappingByPurpose.
     */
    public static final String ALERT_PURPOSE_CODE_47="47";
    public static final String ALERT_PURPOSE_CODE_48="48";
    public static final String ALERT_PURPOSE_CODE_57="57";
    public static final String ALERT_PURPOSE_CODE_58="58";
    public static final String ALERT_PURPOSE_CODE_59="59";

    @SerializedName("notificationType")
    private AlertSubscriptionNotificationType notificationType;

    @SerializedName("qualifiers")
    private String[] qualifiers;

    @SerializedName("branchNumber")
    private String branchNumber;

    /**
     * Holds the name and threshold of an input; the threshold stays a String, so any numeric check
     * or conversion happens outside this class.
     */
    @SerializedName("inputField")
    private InputField inputField;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("alertLevel")
    private AlertSubscriptionLevel alertLevel;

    @SerializedName("productNumber")
    private String productNumber;

    @SerializedName("content")
    private Content content;

    /**
     * Gson fills this array from JSON, so it stays null when the key is absent.
     */
    @SerializedName("availableSegments")
    private Segments[] availableSegments;

    @SerializedName("supportedChannels")
    private SupportedChannel[] supportedChannels;

    @SerializedName("purposeCode")
    private String purposeCode;

    @SerializedName("productCategory")
    private AlertSubscriptionProductCategory productCategory;

    /**
     * The JSON key is productType, singular, while the field holds an array; containsProductType
     * treats a null array as matching only a null product type.
     */
    @SerializedName("productType")
    private AlertSubscriptionProductType[] productTypes;

    /**
     * Alert-level flag; each SupportedChannel has its own editable flag as well, so a channel can
     * differ from the mapping.
     */
    @SerializedName("editable")
    private boolean editable;

    @SerializedName("singleChannelEditOption")
    private String singleChannelEditOption;

    @SerializedName("productNameContentKey")
    private String productNameContentKey;

    public String getAccountId() {
        return accountId;
    }

    public AlertSubscriptionLevel getAlertLevel() {
        return alertLevel;
    }

    public Segments[] getAvailableSegments() {
        return availableSegments;
    }

    public String getBranchNumber() {
        return branchNumber;
    }

    public Content getContent() {
        return content;
    }

    public InputField getInputField() {
        return inputField;
    }

    public AlertSubscriptionNotificationType getNotificationType() {
        return notificationType;
    }

    public AlertSubscriptionProductCategory getProductCategory() {
        return productCategory;
    }

    public String getProductNameContentKey() {
        return productNameContentKey;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public AlertSubscriptionProductType[] getProductTypes() {
        return productTypes;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String[] getQualifiers() {
        return qualifiers;
    }

    public String getSingleChannelEditOption() {
        return singleChannelEditOption;
    }

    public SupportedChannel[] getSupportedChannels() {
        return supportedChannels;
    }

    /**
     * Null-aware membership test: both null gives true, exactly one null gives false, otherwise a
     * linear scan with equals returns true on the first match. Example: with two product types and
     * productType equal to the second, it returns true after two comparisons; an empty array
     * always returns false.
     */
    public boolean containsProductType(@Nullable AlertSubscriptionProductType productType){

        if(productTypes == null && productType == null){
            return true;
        }else if( productType == null || productTypes == null){
            return false;
        }
        for (AlertSubscriptionProductType type:productTypes) {
            // The first matching type ends the scan, so later duplicates are never compared.
            if(type.equals(productType)){
                return true;
            }
        }

        return false;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Returns the first channel whose name equals contactType, calling equals on contactType, or
     * null when no channel matches, so callers must check the result before reading isEditable.
     */
    @Nullable
    public SupportedChannel findSupportedChannel(AlertContactType contactType){
        // Scans in array order, so with two channels of the same name the earlier one is returned.
        for(SupportedChannel sup:supportedChannels){
            if(contactType.equals(sup.getName())){
                return sup;
            }
        }

        return null;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAlertLevel(AlertSubscriptionLevel alertLevel) {
        this.alertLevel = alertLevel;
    }

    public void setAvailableSegments(Segments[] availableSegments) {
        this.availableSegments = availableSegments;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setInputField(InputField inputField) {
        this.inputField = inputField;
    }

    public void setNotificationType(AlertSubscriptionNotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public void setProductCategory(AlertSubscriptionProductCategory productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductNameContentKey(String productNameContentKey) {
        this.productNameContentKey = productNameContentKey;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setProductTypes(AlertSubscriptionProductType[] productTypes) {
        this.productTypes = productTypes;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public void setQualifiers(String[] qualifiers) {
        this.qualifiers = qualifiers;
    }

    public void setSingleChannelEditOption(String singleChannelEditOption) {
        this.singleChannelEditOption = singleChannelEditOption;
    }

    public void setSupportedChannels(SupportedChannel[] supportedChannels) {
        this.supportedChannels = supportedChannels;
    }

    public static class Content implements Serializable{
        @SerializedName("categoryRowTitle")
        private DynamicContent categoryRowTitle;
        @SerializedName("glossaryTitle")
        private DynamicContent glossaryTitle;
        @SerializedName("rowTitle")
        private DynamicContent rowTitle;
        @SerializedName("glossaryContent")
        private DynamicContent glossaryContent;
        @Nullable
        @SerializedName("inputHelp")
        private DynamicContent inputHelp;
        @SerializedName("rowDescription")
        private DynamicContent rowDescription;
        @SerializedName("categoryRowHeader")
        private DynamicContent categoryRowHeader;
        @SerializedName("alertDetailsDescription")
        private DynamicContent alertDetailsDescription;

        public DynamicContent getAlertDetailsDescription() {
            return alertDetailsDescription;
        }

        public DynamicContent getCategoryRowHeader() {
            return categoryRowHeader;
        }

        public DynamicContent getCategoryRowTitle() {
            return categoryRowTitle;
        }

        public DynamicContent getGlossaryContent() {
            return glossaryContent;
        }

        public DynamicContent getGlossaryTitle() {
            return glossaryTitle;
        }

        @Nullable
        public DynamicContent getInputHelp() {
            return inputHelp;
        }

        public DynamicContent getRowDescription() {
            return rowDescription;
        }

        public DynamicContent getRowTitle() {
            return rowTitle;
        }

        public void setAlertDetailsDescription(DynamicContent alertDetailsDescription) {
            this.alertDetailsDescription = alertDetailsDescription;
        }

        public void setCategoryRowHeader(DynamicContent categoryRowHeader) {
            this.categoryRowHeader = categoryRowHeader;
        }

        public void setCategoryRowTitle(DynamicContent categoryRowTitle) {
            this.categoryRowTitle = categoryRowTitle;
        }

        public void setGlossaryContent(DynamicContent glossaryContent) {
            this.glossaryContent = glossaryContent;
        }

        public void setGlossaryTitle(DynamicContent glossaryTitle) {
            this.glossaryTitle = glossaryTitle;
        }

        public void setInputHelp(@Nullable DynamicContent inputHelp) {
            this.inputHelp = inputHelp;
        }

        public void setRowDescription(DynamicContent rowDescription) {
            this.rowDescription = rowDescription;
        }

        public void setRowTitle(DynamicContent rowTitle) {
            this.rowTitle = rowTitle;
        }
    }

    /**
     * Describes the value an alert asks for: a field name and a threshold, both plain strings as
     * received in the JSON.
     */
    public static class InputField implements Serializable{
        @SerializedName("name")
        private String name;
        @SerializedName("threshold")
        private String threshold;

        public String getName() {
            return name;
        }

        public String getThreshold() {
            return threshold;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setThreshold(String threshold) {
            this.threshold = threshold;
        }
    }

    /**
     * One delivery channel for the alert, keyed by AlertContactType, with whether that channel may
     * be changed.
     */
    public static class SupportedChannel implements Serializable{
        @SerializedName("editable")
        private boolean editable;
        /**
         * Matched by findSupportedChannel against a contact type; the JSON key is name, though the
         * value is an AlertContactType.
         */
        @SerializedName("name")
        private AlertContactType name;

        public AlertContactType getName() {
            return name;
        }

        public boolean isEditable() {
            return editable;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        public void setName(AlertContactType name) {
            this.name = name;
        }
    }
}

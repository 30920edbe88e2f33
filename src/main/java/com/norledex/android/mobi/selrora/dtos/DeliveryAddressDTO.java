/*
 * Gson-mapped form item whose getters reduce nested label objects to plain strings for display.
 * The nested objects are read from the JSON keys in each annotation. Most public getters then go
 * one or two levels into them and return null as soon as any link is missing, so a sparse payload
 * never throws here. For example, a payload with "deliveryOptions" but no "home" makes
 * getHomeOptionLabel return null. Only address, description and toolTip are returned as raw
 * values; the other nested objects are reachable only through their label getters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class DeliveryAddressDTO extends TemplateFormItemDTO{
    @SerializedName("address")
    private TemplateFormItemDTO address;
    @SerializedName("description")
    private String description;
    @SerializedName("deliveryOptions")
    private DeliveryOptionsDTO deliveryOptions;
    @SerializedName("edit")
    private EditDTO edit;
    @SerializedName("branchName")
    private TemplateFormItemDTO branchName;
    @SerializedName("tooltip")
    private ToolTipDTO toolTip;
    @SerializedName("continueBtn")
    private EditDTO continueBtn;

    public TemplateFormItemDTO getAddress() {
        return address;
    }

    public String getBranchNameLabel() {
        return branchName == null? null : branchName.getLabel();
    }

    public String getContinueLabel(){return continueBtn == null? null : continueBtn.getLabel();}

    /**
     * Needs both deliveryOptions and its deliveryTransit entry to be present; the other three
     * option label getters use the same two-level null check.
     */
    public String getDeliveryTransitLabel() {
        return deliveryOptions != null && deliveryOptions.getDeliveryTransit() != null
                ? deliveryOptions.getDeliveryTransit().getLabel()
                : null;
    }

    public String getDescription() {
        return description;
    }

    public String getDifferentDeliveryTransitLabel() {
        return deliveryOptions != null && deliveryOptions.getDeliveryDifferentTransit() != null
                ? deliveryOptions.getDeliveryDifferentTransit().getLabel()
                : null;
    }

    /**
     * Reads the edit entry's hidden text rather than its label, so this text and getEditLabel's
     * text come from separate fields of the same edit object.
     */
    public String getEditAltText() {
        return edit == null? null : edit.getHiddenText();
    }

    public String getEditLabel() {
        return edit == null? null : edit.getLabel();
    }

    public String getHomeOptionLabel() {
        return deliveryOptions != null && deliveryOptions.getHome() != null
                ? deliveryOptions.getHome().getLabel()
                : null;
    }

    public String getNewDeliveryTransitLabel() {
        return deliveryOptions != null && deliveryOptions.getDeliveryNewTransit() != null
                ? deliveryOptions.getDeliveryNewTransit().getLabel()
                : null;
    }

    public ToolTipDTO getToolTip() {
        return toolTip;
    }

    public String getToolTipCloseText() {
        return toolTip == null? null : toolTip.getCloseLabel();
    }

    /**
     * Returns the tooltip's alt text; getToolTipText and getToolTipCloseText read the tooltip's
     * other two fields.
     */
    public String getToolTipExpandText() {
        return toolTip == null? null : toolTip.getAltText();
    }

    public String getToolTipText() {
        return toolTip == null? null : toolTip.getText();
    }

    /**
     * Static nested, so it can be created without an enclosing DeliveryAddressDTO. label is
     * protected, so package code and subclasses can set it directly, while data stays private with
     * only a getter.
     */
    public static class DeliveryOptionDTO {
        @SerializedName("label")
        protected String label;

        @SerializedName("data")
        private String data;

        public String getData() {
            return data;
        }

        public String getLabel() {
            return label;
        }
    }

    public static class DeliveryOptionsDTO extends TemplateFormItemDTO {
        @SerializedName("home")
        private DeliveryOptionDTO home;

        @SerializedName("deliveryTransit")
        private DeliveryOptionDTO deliveryTransit;

        @SerializedName("deliveryDifferentTransit")
        private DeliveryOptionDTO deliveryDifferentTransit;

        @SerializedName("deliveryNewTransit")
        private DeliveryOptionDTO deliveryNewTransit;

        public DeliveryOptionDTO getDeliveryDifferentTransit() {
            return deliveryDifferentTransit;
        }

        public DeliveryOptionDTO getDeliveryNewTransit() {
            return deliveryNewTransit;
        }

        public DeliveryOptionDTO getDeliveryTransit() {
            return deliveryTransit;
        }

        public DeliveryOptionDTO getHome() {
            return home;
        }
    }
}

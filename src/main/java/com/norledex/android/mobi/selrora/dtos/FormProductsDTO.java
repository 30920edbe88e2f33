/*
 * Holds the text and display settings for a product selection form item. This covers add, remove
 * and more-info labels, credit card and deposit category labels, learn-more links, upsell and
 * downsell instructions and product-limit message codes, plus nested accessibility text and
 * adjudication banners. Gson fills the fields from the JSON keys in each @SerializedName, and many
 * label and instruction fields also have setters so they can be replaced after parsing.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormProductsDTO extends TemplateFormItemDTO {

    /**
     * Public no-argument constructor that Gson can use to create the object before filling its
     * fields by reflection.
     */
    public FormProductsDTO() {
    }

    /**
     * Package-private, unlike the string fields, so classes in this package can read it directly
     * as well as through getAccessibility.
     */
    @SerializedName("accessibility")
    Accessibility accessibility;

    @SerializedName("adjudicationStatus")
    AdjudicationStatus adjudicationStatus;

    /**
     * Several keys differ from the field names: "add", "remove", "moreInfo", "preApproved" and
     * "eligibleProduct" land in fields ending in Label, so search by the JSON key, not the field
     * name, when tracing a value.
     */
    @SerializedName("add")
    private String addLabel;

    @SerializedName("addedProductLabel")
    private String addedProductLabel;

    /**
     * Upper-case keys "CREDIT_CARD" and "DEPOSIT" map to the category labels, and the case must
     * match the JSON exactly.
     */
    @SerializedName("CREDIT_CARD")
    private String creditCardLabel;

    /**
     * The JSON keys end in "Native" while the fields drop that suffix.
     */
    @SerializedName("creditLearnMoreLinkNative")
    private String creditLearnMoreLink;

    @SerializedName("DEPOSIT")
    private String depositLabel;

    @SerializedName("depositLearnMoreLinkNative")
    private String depositLearnMoreLink;

    @SerializedName("description")
    private String description;

    @SerializedName("downsellInstructions")
    private String downsellInstructions;

    @SerializedName("eligibleProduct")
    private String eligibleProductLabel;

    @SerializedName("instructions")
    private String instructions;

    /**
     * Held as strings and returned unchanged; this class does not look the codes up.
     */
    @SerializedName("maxCreditCardsMessageCode")
    private String maxCreditCardsMessageCode;

    @SerializedName("maxDepositMessageCode")
    private String maxDepositMessageCode;

    @SerializedName("moreInfo")
    private String moreInfoLabel;

    @SerializedName("preApproved")
    private String preApprovedLabel;

    @SerializedName("removeInstructions")
    private String removeInstructions;

    @SerializedName("remove")
    private String removeLabel;

    @SerializedName("upsellInstructions")
    private String upsellInstructions;

    public Accessibility getAccessibility() {
        return accessibility;
    }

    public String getAddLabel() {
        return addLabel;
    }

    public String getAddedProductLabel() {
        return addedProductLabel;
    }

    public AdjudicationStatus getAdjudicationStatus() {
        return adjudicationStatus;
    }

    public String getCreditCardLabel() {
        return creditCardLabel;
    }

    public String getCreditLearnMoreLink() {
        return creditLearnMoreLink;
    }

    public String getDepositLabel() {
        return depositLabel;
    }

    public String getDepositLearnMoreLink() {
        return depositLearnMoreLink;
    }

    public String getDescription() {
        return description;
    }

    public String getDownsellInstructions() {
        return downsellInstructions;
    }

    public String getEligibleProductLabel() {
        return eligibleProductLabel;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getMaxCreditCardsMessageCode() {
        return maxCreditCardsMessageCode;
    }

    public String getMaxDepositMessageCode() {
        return maxDepositMessageCode;
    }

    public String getMoreInfoLabel() {
        return moreInfoLabel;
    }

    public String getPreApprovedLabel() {
        return preApprovedLabel;
    }

    public String getRemoveInstructions() {
        return removeInstructions;
    }

    public String getRemoveLabel() {
        return removeLabel;
    }

    public String getUpsellInstructions() {
        return upsellInstructions;
    }

    public void setAddLabel(String addLabel) {
        this.addLabel = addLabel;
    }

    public void setCreditCardLabel(String creditCardLabel) {
        this.creditCardLabel = creditCardLabel;
    }

    public void setDepositLabel(String depositLabel) {
        this.depositLabel = depositLabel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownsellInstructions(String downsellInstructions) {
        this.downsellInstructions = downsellInstructions;
    }

    public void setEligibleProductLabel(String eligibleProductLabel) {
        this.eligibleProductLabel = eligibleProductLabel;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setMaxCreditCardsMessageCode(String maxCreditCardsMessageCode) {
        this.maxCreditCardsMessageCode = maxCreditCardsMessageCode;
    }

    public void setMaxDepositMessageCode(String maxDepositMessageCode) {
        this.maxDepositMessageCode = maxDepositMessageCode;
    }

    public void setMoreInfoLabel(String moreInfoLabel) {
        this.moreInfoLabel = moreInfoLabel;
    }

    public void setPreApprovedLabel(String preApprovedLabel) {
        this.preApprovedLabel = preApprovedLabel;
    }

    public void setRemoveLabel(String removeLabel) {
        this.removeLabel = removeLabel;
    }

    public void setUpsellInstructions(String upsellInstructions) {
        this.upsellInstructions = upsellInstructions;
    }


    /**
     * Inner class grouping three banner entries keyed by the upper-case JSON names DOWNSELL,
     * NEXT_BEST_OFFER and UPSELL; any key absent from the JSON leaves its getter returning null.
     */
    public class AdjudicationStatus {

        public AdjudicationDataDTO getDOWNSELL() {
            return DOWNSELL;
        }

        public AdjudicationDataDTO getNEXT_BEST_OFFER() {
            return NEXT_BEST_OFFER;
        }

        public AdjudicationDataDTO getUPSELL() {
            return UPSELL;
        }

        /**
         * Field names keep the JSON key spelling, which is why the getters carry upper-case names
         * such as getDOWNSELL.
         */
        @SerializedName("DOWNSELL")
        AdjudicationDataDTO DOWNSELL;

        @SerializedName("NEXT_BEST_OFFER")
        AdjudicationDataDTO NEXT_BEST_OFFER;

        @SerializedName("UPSELL")
        AdjudicationDataDTO UPSELL;

        /**
         * Each banner carries a header, a subheader, and background and text colour strings, all
         * returned as parsed with no colour parsing here.
         */
        public class AdjudicationDataDTO {

            @SerializedName("bgcolor")
            private String bgcolor;

            @SerializedName("header")
            private String header;

            @SerializedName("subheader")
            private String subheader;

            @SerializedName("txtcolor")
            private String txtcolor;

            public String getBgcolor() {
                return bgcolor;
            }

            public String getHeader() {
                return header;
            }

            public String getSubheader() {
                return subheader;
            }

            public String getTxtcolor() {
                return txtcolor;
            }
        }
    }

    /**
     * Accessibility text for the add, remove and more-info controls, each parsed as a
     * TemplateFormItemDTO, plus the expand, collapse, hint and label text for an eligible product
     * entry.
     */
    public class Accessibility {
        @SerializedName("add")
        TemplateFormItemDTO add;

        @SerializedName("eligibleProduct")
        EligibleProduct eligibleProduct;

        @SerializedName("moreInfo")
        TemplateFormItemDTO moreInfo;

        @SerializedName("remove")
        TemplateFormItemDTO remove;

        /**
         * Private constructor, so code outside FormProductsDTO cannot call it; Gson, which works
         * by reflection, can still build instances.
         */
        private Accessibility() {
        }

        /**
         * Has no getters, so code in this package must read its package-private fields directly.
         */
        public class EligibleProduct {
            @SerializedName("collapse")
            String collapse;

            @SerializedName("expand")
            String expand;

            @SerializedName("hint")
            String hint;

            @SerializedName("label")
            String label;

            /**
             * Same private constructor rule as Accessibility.
             */
            private EligibleProduct() {
            }
        }
    }
}

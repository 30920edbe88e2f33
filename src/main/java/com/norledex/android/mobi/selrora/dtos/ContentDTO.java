/*
 * Holds product content parsed from JSON by Gson, where each field is filled from the key named in
 * its @SerializedName, which can differ from the Java field name. The top-level object groups four
 * nested blocks and a disclaimers label: extra general terms documents, reference data, a product
 * summary, and terms and conditions. Callers read the blocks through getters; only the summary and
 * the terms can be replaced afterwards, and the summary's own setters let code adjust its display
 * strings once parsed. No getter copies or checks its value, so a block missing from the JSON
 * comes back as null.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class ContentDTO implements Serializable {

    /**
     * Read from the key additionalGeneralTnCs, not the field's own name; if the annotation string
     * stops matching the JSON, the key is ignored and the field stays null.
     */
    @SerializedName("additionalGeneralTnCs")
    private ProductAdditionalGeneralTermsAndConditions additionalGeneralTermsAndConditions;
    @SerializedName("disclaimers")
    private DataLabelDTO disclaimers;
    @SerializedName("refdata")
    private ProductRefDataDTO refData;
    @SerializedName("summary")
    private ProductSummary summary;
    @SerializedName("termsAndConditions")
    private TermsAndConditionsDTO termsAndConditions;

    public ProductAdditionalGeneralTermsAndConditions getAdditionalGeneralTermsAndConditions() {
        return additionalGeneralTermsAndConditions;
    }

    public DataLabelDTO getDisclaimers() {
        return disclaimers;
    }

    public ProductRefDataDTO getRefData() {
        return refData;
    }

    public ProductSummary getSummary() {
        return summary;
    }

    public TermsAndConditionsDTO getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setSummary(ProductSummary summary) {
        this.summary = summary;
    }

    public void setTermsAndConditions(TermsAndConditionsDTO termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * Inner class holding only a list of documents; the element type is the DocumentDTO nested in
     * TermsAndConditionsDTO, so these documents share that shape.
     */
    public class ProductAdditionalGeneralTermsAndConditions implements Serializable {

        @SerializedName("documents")
        private ArrayList<TermsAndConditionsDTO.DocumentDTO> documents;

        public ArrayList<TermsAndConditionsDTO.DocumentDTO> getDocuments() {
            return documents;
        }
    }

    /**
     * Reference data block; its recordKeepingOptions list holds DataDTO choices, the same element
     * type used by the option lists in DataListDTO, DataPickerDTO and DebitRecordKeepingDTO.
     */
    public class ProductRefDataDTO implements Serializable {

        @SerializedName("recordKeepingOptions")
        private ArrayList<DataDTO> recordKeepingOptions;

        public ArrayList<DataDTO> getRecordKeepingOptions() {
            return recordKeepingOptions;
        }
    }

    /**
     * Display text for one product. Every field is a plain JSON string except features, which is a
     * list of strings, and image. Each field has a setter, so code can overwrite parsed values.
     */
    public class ProductSummary implements Serializable {

        @SerializedName("accessibleLongName")
        private String accessibleLongName;
        @SerializedName("accessibleShortName")
        private String accessibleShortName;
        @SerializedName("features")
        private ArrayList<String> features;
        @SerializedName("image")
        private ImageDTO image;
        @SerializedName("longName")
        private String longName;
        @SerializedName("productCode")
        private String productCode;
        @SerializedName("rewardsAltText")
        private String rewardsAltText;
        @SerializedName("rewardsCloseLabel")
        private String rewardsCloseLabel;
        @SerializedName("rewardsInstructions")
        private String rewardsInstructions;
        @SerializedName("rewardsNumberLabel")
        private String rewardsNumberLabel;
        @SerializedName("shortName")
        private String shortName;
        @SerializedName("summaryRewardsNumberLabel")
        private String summaryRewardsNumberLabel;

        public String getAccessibleLongName() {
            return accessibleLongName;
        }

        public String getAccessibleShortName() {
            return accessibleShortName;
        }

        /**
         * Returns the stored list itself, so changes made to it by a caller also change this
         * summary.
         */
        public ArrayList<String> getFeatures() {
            return features;
        }

        public ImageDTO getImage() {
            return image;
        }

        public String getLongName() {
            return longName;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getRewardsAltText() {
            return rewardsAltText;
        }

        public String getRewardsCloseLabel() {
            return rewardsCloseLabel;
        }

        public String getRewardsInstructions() {
            return rewardsInstructions;
        }

        public String getRewardsNumberLabel() {
            return rewardsNumberLabel;
        }

        public String getShortName() {
            return shortName;
        }

        public String getSummaryRewardsNumberLabel() {
            return summaryRewardsNumberLabel;
        }

        public void setAccessibleLongName(String accessibleLongName) {
            this.accessibleLongName = accessibleLongName;
        }

        public void setAccessibleShortName(String accessibleShortName) {
            this.accessibleShortName = accessibleShortName;
        }

        /**
         * Keeps the caller's list reference rather than a copy.
         */
        public void setFeatures(ArrayList<String> features) {
            this.features = features;
        }

        public void setImage(ImageDTO image) {
            this.image = image;
        }

        public void setLongName(String longName) {
            this.longName = longName;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setRewardsAltText(String rewardsAltText) {
            this.rewardsAltText = rewardsAltText;
        }

        public void setRewardsCloseLabel(String rewardsCloseLabel) {
            this.rewardsCloseLabel = rewardsCloseLabel;
        }

        public void setRewardsInstructions(String rewardsInstructions) {
            this.rewardsInstructions = rewardsInstructions;
        }

        public void setRewardsNumberLabel(String rewardsNumberLabel) {
            this.rewardsNumberLabel = rewardsNumberLabel;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setSummaryRewardsNumberLabel(String summaryRewardsNumberLabel) {
            this.summaryRewardsNumberLabel = summaryRewardsNumberLabel;
        }

    }

}

/*
 * Extends AddressDTO with the extra parts of an address form: accessibility data, a previous
 * address with a checkpoint item, a residential status list, a same-as-primary item, a
 * suggested-address prompt and a duration at the current home. Each part is its own DTO that Gson
 * fills from the nested JSON object under the key in its annotation. The suggested address has
 * only a getter, so only deserialized data supplies it, while the other parts can also be set from
 * Java.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormAddressInputDTO extends AddressDTO {
    @SerializedName("accessibility")
    private AccessibilityDTO accessibility;

    /**
     * Typed as plain AddressDTO, so a previous address has none of the extra fields this subclass
     * adds.
     */
    @SerializedName("previousAddress")
    private AddressDTO previousAddress;

    @SerializedName("previousAddressCheckpoint")
    private FormCheckpointInputDTO previousAddressCheckpoint;

    @SerializedName("residentialStatus")
    private DataListDTO residentialStatus;

    @SerializedName("sameAsPrimary")
    private TemplateFormItemDTO sameAsPrimary;

    @SerializedName("suggestedAddress")
    private SuggestedAddressDTO suggestedAddress;

    /**
     * Reuses DurationDTO, so the value arrives as separate months and years parts rather than one
     * number.
     */
    @SerializedName("yearsAtCurrentAccommodation")
    private DurationDTO yearsAtCurrentAccommodation;

    public AccessibilityDTO getAccessibility() {
        return accessibility;
    }

    public void setAccessibility(AccessibilityDTO accessibility) {
        this.accessibility = accessibility;
    }

    public AddressDTO getPreviousAddress() {
        return previousAddress;
    }

    public void setPreviousAddress(AddressDTO previousAddress) {
        this.previousAddress = previousAddress;
    }

    public FormCheckpointInputDTO getPreviousAddressCheckpoint() {
        return previousAddressCheckpoint;
    }

    public void setPreviousAddressCheckpoint(FormCheckpointInputDTO previousAddressCheckpoint) {
        this.previousAddressCheckpoint = previousAddressCheckpoint;
    }

    public DataListDTO getResidentialStatus() {
        return residentialStatus;
    }

    public void setResidentialStatus(DataListDTO residentialStatus) {
        this.residentialStatus = residentialStatus;
    }

    public TemplateFormItemDTO getSameAsPrimary() {
        return sameAsPrimary;
    }

    public void setSameAsPrimary(TemplateFormItemDTO sameAsPrimary) {
        this.sameAsPrimary = sameAsPrimary;
    }

    public SuggestedAddressDTO getSuggestedAddress() {
        return suggestedAddress;
    }

    public DurationDTO getYearsAtCurrentAccommodation() {
        return yearsAtCurrentAccommodation;
    }

    public void setYearsAtCurrentAccommodation(DurationDTO yearsAtCurrentAccommodation) {
        this.yearsAtCurrentAccommodation = yearsAtCurrentAccommodation;
    }


    //inner class
    public class SuggestedAddressDTO extends TemplateFormItemDTO {
        /**
         * Gson maps the key "cancel" to this field. The suffix matches the field for "continue"
         * below: continue is a Java keyword and cannot be a field name. getCancel and getContinue
         * hide the suffix.
         */
        @SerializedName("cancel")
        private String cancel_string;

        @SerializedName("continue")
        private String continue_string;

        @SerializedName("instructions")
        private String instructions;

        @SerializedName("original")
        private String original;

        @SerializedName("suggested")
        private String suggested;

        @SerializedName("title")
        private String title;

        public String getCancel() {
            return cancel_string;
        }

        public String getContinue() {
            return continue_string;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getOriginal() {
            return original;
        }

        public String getSuggested() {
            return suggested;
        }

        public String getTitle() {
            return title;
        }

    }
}

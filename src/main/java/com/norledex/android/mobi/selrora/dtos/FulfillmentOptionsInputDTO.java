/*
 * Offers two fulfillment choices, read by Gson from the JSON keys talvoLor and eSignature. Each is
 * a FulfillmentOption with a button label, an image and instructions.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FulfillmentOptionsInputDTO extends TemplateFormItemDTO {

    @SerializedName("talvoLor")
    private FulfillmentOption talvoLor;

    @SerializedName("eSignature")
    private FulfillmentOption eSignature;

    /**
     * The lowercase "e" comes from the field name talvoLor and is kept in the getter name.
     */
    public FulfillmentOption geteDeposit() {
        // Returns the option parsed from the talvoLor key.
        return talvoLor;
    }

    public FulfillmentOption geteSignature() {
        return eSignature;
    }

    /**
     * An inner class rather than a static nested one. Each option has the same three fields
     * whichever key it came from.
     */
    public class FulfillmentOption extends TemplateFormItemDTO {
        @SerializedName("buttonLabel")
        private String buttonLabel;
        @SerializedName("image")
        private ImageDTO image;
        @SerializedName("instructions")
        private String instructions;

        public String getButtonLabel() {
            return buttonLabel;
        }

        public ImageDTO getImage() {
            return image;
        }

        public String getInstructions() {
            return instructions;
        }
    }
}

/*
 * Describes a screen with a confirm-amount input, front and back cheque capture parts, a carousel
 * button and a sub-header, mapped by Gson from the annotated JSON keys. Whether it is the primary
 * applicant's screen is read from the inherited id. Each cheque side is a FormCheckScreenDTO with
 * a tooltip carousel and a ButtonInfo holding take, retake and alt texts; both nested types are
 * non-static inner classes, so each instance needs an enclosing one.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormTalvoLorScreenDTO extends TemplateFormItemDTO {

    /**
     * The JSON key confirmAmountInput fills confirmationAmount.
     */
    @SerializedName("confirmAmountInput")
    private TemplateFormItemDTO confirmationAmount;
    @SerializedName("chequeFront")
    private FormCheckScreenDTO chequeFront;
    @SerializedName("chequeBack")
    private FormCheckScreenDTO chequeBack;
    @SerializedName("carouselButton")
    private TemplateFormItemDTO carouselButton;
    @SerializedName("subHeader")
    private FormSubHeaderDTO subHeader;

    /**
     * Only the exact id "talvoLorPrimaryApplicant" counts as primary. A null or any other id
     * yields false, because the literal is on the left of equals.
     */
    public boolean isPrimary(){
        return "talvoLorPrimaryApplicant".equals(id);
    }

    public TemplateFormItemDTO getConfirmationAmount() {
        return confirmationAmount;
    }

    public FormCheckScreenDTO getChequeFront() {
        return this.chequeFront;
    }

    public FormCheckScreenDTO getChequeBack() {
        return chequeBack;
    }

    public TemplateFormItemDTO getCarouselButton() {
        return carouselButton;
    }

    public FormSubHeaderDTO getSubHeader() {
        return subHeader;
    }

    /**
     * Front and back share this class, so a change to it affects both sides.
     */
    public class FormCheckScreenDTO extends TemplateFormItemDTO{
        /**
         * The JSON key tooltipCarousel fills the field named tooltip.
         */
        @SerializedName("tooltipCarousel")
        private CarouselInfoDTO tooltip;
        @SerializedName("takePhotoButton")
        private ButtonInfo takePhotoButton;

        public ButtonInfo getTakePhotoButton() {
            return takePhotoButton;
        }

        public CarouselInfoDTO getTooltip() {
            return tooltip;
        }

        public class ButtonInfo extends TemplateFormItemDTO{
            /**
             * Holds separate texts for the first capture and for a retake; choosing between them
             * by capture state is left to the caller.
             */
            @SerializedName("takePhoto")
            private String takePhoto;
            @SerializedName("retakePhoto")
            private String retakePhoto;
            @SerializedName("altText")
            private String altText;

            public String getAltText() {
                return altText;
            }

            public String getRetakePhoto() {
                return retakePhoto;
            }

            public String getTakePhoto() {
                return takePhoto;
            }
        }
    }
}

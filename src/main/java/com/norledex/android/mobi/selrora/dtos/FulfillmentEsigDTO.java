/*
 * Describes a signing step. It holds instructions with body, alt text and applicant label; a
 * sub-header; sign and redo button labels; a carousel button; and a tooltip carousel of image
 * tooltips. The three helper types are static nested classes, so they can be built without an
 * enclosing instance.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FulfillmentEsigDTO extends TemplateFormItemDTO {

    @SerializedName("instructions")
    AltTextInstructionsDTO instructions;
    @SerializedName("subHeader")
    FormSubHeaderDTO subHeader;
    @SerializedName("signButton")
    SignButtonDTO signButton;
    /**
     * carouselButton uses FormSubHeaderDTO, the same type as subHeader.
     */
    @SerializedName("carouselButton")
    FormSubHeaderDTO carouselButton;
    /**
     * Has no SerializedName annotation, unlike the other fields here.
     */
    ToolTipCarouselDTO tooltipCarousel;

    public FormSubHeaderDTO getCarouselButton() {
        return carouselButton;
    }

    public AltTextInstructionsDTO getInstructions() {
        return instructions;
    }

    public SignButtonDTO getSignButton() {
        return signButton;
    }

    public FormSubHeaderDTO getSubHeader() {
        return subHeader;
    }

    public ToolTipCarouselDTO getTooltipCarousel() {
        return tooltipCarousel;
    }

    /**
     * A titled list of ImageToolTipDTO entries; the title is itself a FormSubHeaderDTO.
     */
    public static class ToolTipCarouselDTO implements Serializable {
        @SerializedName("title")
        FormSubHeaderDTO title;
        @SerializedName("list")
        List<ImageToolTipDTO> list;

        public List<ImageToolTipDTO> getList() {
            return list;
        }

        public FormSubHeaderDTO getTitle() {
            return title;
        }
    }

    /**
     * sign and redo hold the two button labels, and altText holds the accessible text.
     */
    public static class SignButtonDTO implements Serializable {
        @SerializedName("redo")
        String redo;
        @SerializedName("altText")
        String altText;
        @SerializedName("sign")
        String sign;

        public String getAltText() {
            return altText;
        }

        public String getRedo() {
            return redo;
        }

        public String getSign() {
            return sign;
        }
    }

    /**
     * Extends DataLabelDTO with three package-private strings that have no SerializedName
     * annotations.
     */
    public static class AltTextInstructionsDTO extends DataLabelDTO {
        String body;
        String altText;
        String applicantLabel;

        public String getAltText() {
            return altText;
        }

        public String getApplicantLabel() {
            return applicantLabel;
        }

        public String getBody() {
            return body;
        }
    }
}

/*
 * Models a tax residency section as Gson reads it: a legal note, a warning message, and three
 * question blocks for Canadian, US and other residency. The three question types extend
 * TaxQuestion, whose messageMap carries keyed message strings. The US and other blocks add
 * instructions and a TinDTO. The other block also adds add and remove country controls and a
 * country prompt. Each nested type is an inner class declared inside this one.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FormTaxResidencySectionDTO extends TemplateFormItemDTO {
    @SerializedName("legal")
    private String legal;

    @SerializedName("taxQuestionCanadian")
    private TaxQuestionCanadian taxQuestionCanadian;
    @SerializedName("taxQuestionOther")
    private TaxQuestionOther taxQuestionOther;
    @SerializedName("taxQuestionUS")
    private TaxQuestionUS taxQuestionUS;

    @SerializedName("warningMessage")
    private String warningMessage;

    public String getLegal() {
        return legal;
    }

    public TaxQuestionCanadian getTaxQuestionCanadian() {
        return taxQuestionCanadian;
    }

    public TaxQuestionOther getTaxQuestionOther() {
        return taxQuestionOther;
    }

    public TaxQuestionUS getTaxQuestionUS() {
        return taxQuestionUS;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    /**
     * Text for an identifier entry field: body copy, a hint shown in the field and tooltip text.
     * TaxQuestionUS and TaxQuestionOther both use it.
     */
    public class TinDTO extends TemplateFormItemDTO {

        @SerializedName("body")
        private String body;
        @SerializedName("fieldHint")
        private String fieldHint;
        @SerializedName("tooltipText")
        private String tooltipText;

        public String getBody() {
            return body;
        }

        public String getFieldHint() {
            return fieldHint;
        }

        public String getTooltipText() {
            return tooltipText;
        }

    }

    /**
     * Base of the three question types. messageMap is package-private, so code in this package can
     * read it directly as well as through the getter.
     */
    public class TaxQuestion extends TemplateFormItemDTO {
        @SerializedName("messageMap")
        Map<String, String> messageMap;

        /**
         * Returns the map as parsed, or null when the JSON has no messageMap key.
         */
        public Map<String, String> getMessageMap() {
            return messageMap;
        }
    }

    public class TaxQuestionUS extends TaxQuestion {

        @SerializedName("instructions")
        private String instructions;
        @SerializedName("tin")
        private TinDTO tin;

        public String getInstructions() {
            return instructions;
        }

        public TinDTO getTin() {
            return tin;
        }
    }

    /**
     * Adds nothing to TaxQuestion, so a Canadian question carries only the inherited fields and
     * messageMap.
     */
    public class TaxQuestionCanadian extends TaxQuestion {
    }

    public class TaxQuestionOther extends TaxQuestion {

        @SerializedName("addCountry")
        private TemplateFormItemDTO addCountry;
        @SerializedName("country")
        private PromptAndLabel country;
        @SerializedName("instructions")
        private String instructions;
        @SerializedName("removeCountry")
        private TemplateFormItemDTO removeCountry;
        @SerializedName("tin")
        private TinDTO tin;


        public TemplateFormItemDTO getAddCountry() {
            return addCountry;
        }

        public PromptAndLabel getCountry() {
            return country;
        }

        public String getInstructions() {
            return instructions;
        }

        public TemplateFormItemDTO getRemoveCountry() {
            return removeCountry;
        }

        public TinDTO getTin() {
            return tin;
        }

        /**
         * Country selector text. prompt is package-private and has no SerializedName annotation,
         * unlike the other fields in this file.
         */
        public class PromptAndLabel extends TemplateFormItemDTO {
            String prompt;

            public String getPrompt() {
                return prompt;
            }
        }
    }
}

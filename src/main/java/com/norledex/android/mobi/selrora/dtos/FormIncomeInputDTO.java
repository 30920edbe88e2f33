/*
 * Describes personal and other income inputs, each an Income with instructions, placeholder and
 * tooltip. Its two getters stamp the parent's data and attributes onto the stored child and give
 * it a fixed id before returning it.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormIncomeInputDTO extends TemplateFormItemDTO {

    private static final String LOG_TAG = "FormIncomeInputDTO";

    /**
     * The JSON key personalIncome fills income, and getIncome sets its id to annualIncome, so
     * three names refer to this one part.
     */
    @SerializedName("personalIncome")
    private Income income;

    @SerializedName("otherIncome")
    private Income otherIncome;

    public static class Income extends TemplateFormItemDTO {
        @SerializedName("instructions")
        private String instructions;

        @SerializedName("placeholder")
        private String placeholder;

        @SerializedName("tooltip")
        private ToolTipDTO toolTip;

        public String getInstructions() {
            return instructions;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public ToolTipDTO getToolTip() {
            return toolTip;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public void setToolTip(ToolTipDTO toolTip) {
            this.toolTip = toolTip;
        }
    }

    /**
     * Mutates the stored Income on each call: data and the inherited attributes are copied from
     * this parent and the id is overwritten with annualIncome, so any id from the payload is
     * replaced. Precondition: the personalIncome key must have been present, as a null income
     * throws here.
     */
    public Income getIncome() {
        income.setData(getData());
        income.setAttributes(attributes);
        income.setId("annualIncome");
        return income;
    }

    /**
     * Same steps as getIncome, giving the stored part the fixed id otherIncome; a missing
     * otherIncome key makes this throw.
     */
    public Income getOtherIncome() {
        otherIncome.setData(getData());
        otherIncome.setAttributes(attributes);
        otherIncome.setId("otherIncome");
        return otherIncome;
    }
}

/*
 * Describes an expenses input with instructions, a placeholder and a tooltip object, mapped by
 * Gson from the annotated JSON keys.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormExpensesInputDTO extends TemplateFormItemDTO {
    @SerializedName("instructions")
    private String instructions;

    /**
     * The placeholder has a getter but no setter, so it is set only from the payload.
     */
    @SerializedName("placeholder")
    private String placeholder;

    @SerializedName("toolTip")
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

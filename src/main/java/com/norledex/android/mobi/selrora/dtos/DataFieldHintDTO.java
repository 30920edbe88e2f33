/*
 * A form item, extending TemplateFormItemDTO, that adds guidance for one input field: a hint,
 * instructions, placeholder text and a tooltip object. All are mapped from JSON by Gson and can be
 * set afterwards.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class DataFieldHintDTO extends TemplateFormItemDTO {

    @SerializedName("fieldHint")
    private String fieldHint;
    @SerializedName("instructions")
    private String instructions;
    /**
     * The JSON key is the all lower-case placeholder, while the field and accessors use
     * placeHolder, as in DataLabelPlaceHolderDTO.
     */
    @SerializedName("placeholder")
    private String placeHolder;
    @SerializedName("tooltip")
    private ToolTipDTO tooltip;

    public String getFieldHint() {
        return fieldHint;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public ToolTipDTO getTooltip() {
        return tooltip;
    }

    public void setFieldHint(String fieldHint) {
        this.fieldHint = fieldHint;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setTooltip(ToolTipDTO tooltip) {
        this.tooltip = tooltip;
    }

}

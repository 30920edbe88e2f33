/*
 * Carries one instruction text from the payload plus display settings, a font size, text and
 * background colors and an instruction type, which carry no @SerializedName annotation and start
 * at fixed defaults until a setter changes them.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInstructionFieldModel;
import com.google.gson.annotations.SerializedName;

public class FormInstructionDTO extends TemplateFormItemDTO
{
    @SerializedName("instructions")
    private String instructions;
    /**
     * Font size and both colors start at zero, and the type starts as NORMAL.
     */
    private float fontSize = 0;
    private int textColor = 0;
    private int backgroundColor = 0;
    /**
     * Package-private rather than private, so code in this package can read or write it directly
     * as well as through the accessors.
     */
    FormTextInstructionFieldModel.InstructionType instructionType = FormTextInstructionFieldModel.InstructionType.NORMAL;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getFontSize() {
        return fontSize;
    }

    public FormTextInstructionFieldModel.InstructionType getInstructionType() {
        return instructionType;
    }

    public String getInstructions() {
        return instructions;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setInstructionType(FormTextInstructionFieldModel.InstructionType instructionType) {
        this.instructionType = instructionType;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}

/*
 * Configures a text input field: title, instructions, a binding key, the kind of text accepted and
 * how the instructions are drawn. Setters can change each value after Gson parsing.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;
import com.google.gson.annotations.SerializedName;

public class FormTextInputDTO extends TemplateFormItemDTO {

    /**
     * This field has no SerializedName annotation, and neither do the two enum fields below.
     */
    private String bindingKey;
    /**
     * These defaults apply when the object is built through its constructor. A setter may later
     * replace them with any value, including null.
     */
    private FormInputTextType inputTextType = FormInputTextType.ALPHA;
    private FormInstructionVisualType instructionVisualType = FormInstructionVisualType.DEFAULT;
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("title")
    private String title;

    public String getBindingKey() {
        return bindingKey;
    }

    public FormInputTextType getInputTextType() {
        return inputTextType;
    }

    public FormInstructionVisualType getInstructionVisualType() {
        return instructionVisualType;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getTitle() {
        return title;
    }

    public void setBindingKey(String bindingKey) {
        this.bindingKey = bindingKey;
    }

    public void setInputTextType(FormInputTextType inputTextType) {
        this.inputTextType = inputTextType;
    }

    public void setInstructionVisualType(FormInstructionVisualType instructionVisualType) {
        this.instructionVisualType = instructionVisualType;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Two ways to present instructions. DEFAULT holds unless setInstructionVisualType picks
     * GRAY_MERGEABLE_INSTRUCTION.
     */
    public enum FormInstructionVisualType {
        DEFAULT, GRAY_MERGEABLE_INSTRUCTION
    }
}

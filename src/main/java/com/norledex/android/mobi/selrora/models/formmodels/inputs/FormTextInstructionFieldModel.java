/*
 * Form row for instruction text that reports FORM_TEXT_INSTRUCTION. It carries one
 * InstructionType, chosen on its builder and defaulting to NORMAL.
 */
package com.norledex.android.mobi.selrora.models.formmodels.inputs;

import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormTextInstructionFieldModel
        extends FormRowModelOAO {

    private InstructionType instructionType;

    static {
        FormTextInstructionFieldModel.class.toString();
    }

    public FormTextInstructionFieldModel(TextInstructionFieldModelBuilder textInstructionFieldModelBuilder) {
        super(textInstructionFieldModelBuilder);
        this.instructionType = textInstructionFieldModelBuilder.instructionType;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.FORM_TEXT_INSTRUCTION;
    }

    public InstructionType getInstructionType() {
        return this.instructionType;
    }

    /**
     * The model only stores and returns the chosen variant; it attaches no behaviour to any of the
     * four values.
     */
    public enum InstructionType {
        NORMAL,
        SOFT_STOP,
        NORMAL_WITH_PADDING,
        CLEAN
    }

    public static class TextInstructionFieldModelBuilder
            extends FormRowModelBuilder<FormTextInstructionFieldModel, TextInstructionFieldModelBuilder> {
        /**
         * Used when setInstructionType is never called.
         */
        private InstructionType instructionType = InstructionType.NORMAL;

        @Override
        public FormTextInstructionFieldModel build() {
            return new FormTextInstructionFieldModel(this);
        }

        /**
         * Stores the argument as given, including null, which then comes back from
         * getInstructionType.
         */
        public TextInstructionFieldModelBuilder setInstructionType(InstructionType instructionType2) {
            this.instructionType = instructionType2;
            return this;
        }
    }
}

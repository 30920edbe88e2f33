/*
 * Text-input row variant that adds a year label and reports INPUT_TEXT as its row type.
 */
package com.norledex.android.mobi.selrora.models.formmodels.inputs;

import com.norledex.android.mobi.selrora.types.FormRowType;

import org.json.JSONObject;

public class FormAgeInputFieldModel extends FormTextInputFieldModel {
    private String yearLabel;

    /**
     * Runs setBindingData as soon as construction finishes, so binding data is applied before the
     * model is handed out.
     */
    public FormAgeInputFieldModel(TextInputFieldModelBuilder builder, FormInputAnchor anchor) {
        super(builder);
        setBindingData();
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.INPUT_TEXT;
    }

    /**
     * Set only by its setter; the builder has no field for it, so it starts null.
     */
    public String getYearLabel() {
        return yearLabel;
    }

    public void setYearLabel(String yearLabel) {
        this.yearLabel = yearLabel;
    }

    public static class AgeInputFieldModelBuilder extends TextInputFieldModelBuilder {

        public AgeInputFieldModelBuilder(String title, JSONObject data, String binding) {
            super(title, data, binding);
        }

        @Override
        public FormAgeInputFieldModel build() {
            return new FormAgeInputFieldModel(this, null);
        }

    }
}

/*
 * Describes an add-another button row in a form: a label and a checked flag copied from its
 * builder, with the row type fixed as ADD_ANOTHER_BUTTON. Both values can still change after build
 * through the setters, and each builder setter returns the builder so calls chain.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormAddAnotherButtonModel extends FormRowModelOAO {
    private String buttonLabel;
    private boolean checked;

    /**
     * Common row fields go through the FormRowModelOAO constructor first; builder fields never set
     * leave the label null and checked false.
     */
    public FormAddAnotherButtonModel(ButtonModelBuilder buttonModelBuilder) {
        super(buttonModelBuilder);
        this.buttonLabel = buttonModelBuilder.buttonLabel;
        this.checked = buttonModelBuilder.checked;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public FormRowType getFormRowType() {
        return FormRowType.ADD_ANOTHER_BUTTON;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setButtonLabel(String toggleOnLabel) {
        this.buttonLabel = toggleOnLabel;
    }

    public void setChecked(boolean status) {
        this.checked = status;
    }

    public static class ButtonModelBuilder extends FormRowModelOAO.FormRowModelBuilder<FormAddAnotherButtonModel, ButtonModelBuilder> {
        private String buttonLabel;
        private boolean checked;

        public FormAddAnotherButtonModel build() {
            return new FormAddAnotherButtonModel(this);
        }

        public ButtonModelBuilder setButtonLabel(String buttonLabel) {
            this.buttonLabel = buttonLabel;
            return this;
        }

        public ButtonModelBuilder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }
    }
}

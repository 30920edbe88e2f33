/*
 * Describes an add-another-country toggle row with a current label, a checked flag, separate add
 * and remove labels and an Android OnCheckedChangeListener. The constructor copies all of them
 * from the builder when build() runs. The row type is fixed as ADD_ANOTHER_COUNTRY_BUTTON. Only
 * the label and checked flag can change afterwards: the listener is final and the add and remove
 * labels have no setters on the model.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import android.widget.CompoundButton;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormAddAnotherCountryButtonModel extends FormRowModelOAO {
    /**
     * Kept for whatever binds this row to a CompoundButton; null if the builder's
     * setCheckedChangeListener was never called.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private String buttonLabel;
    private boolean checked;
    private String addButtonLabel;
    private String removeButtonLabel;

    public FormAddAnotherCountryButtonModel(ButtonModelBuilder buttonModelBuilder) {
        super(buttonModelBuilder);
        this.buttonLabel = buttonModelBuilder.buttonLabel;
        this.checked = buttonModelBuilder.checked;
        this.addButtonLabel = buttonModelBuilder.addButtonLabel;
        this.removeButtonLabel = buttonModelBuilder.removeButtonLabel;
        this.checkedChangeListener = buttonModelBuilder.checkedChangeListener;
    }

    public String getAddButtonLabel() {
        return addButtonLabel;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
        return checkedChangeListener;
    }

    public FormRowType getFormRowType() {
        return FormRowType.ADD_ANOTHER_COUNTRY_BUTTON;
    }

    public String getRemoveButtonLabel() {
        return removeButtonLabel;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only buttonLabel; addButtonLabel and removeButtonLabel keep the values they were
     * built with.
     */
    public void setButtonLabel(String toggleOnLabel) {
        this.buttonLabel = toggleOnLabel;
    }

    public void setChecked(boolean status) {
        this.checked = status;
    }

    /**
     * Each setter returns the builder so calls chain; any field not set reaches the model as null,
     * or false for checked.
     */
    public static class ButtonModelBuilder extends FormRowModelOAO.FormRowModelBuilder<FormAddAnotherCountryButtonModel, ButtonModelBuilder> {
        private CompoundButton.OnCheckedChangeListener checkedChangeListener;
        private String buttonLabel;
        private boolean checked;
        private String addButtonLabel;
        private String removeButtonLabel;

        public FormAddAnotherCountryButtonModel build() {
            return new FormAddAnotherCountryButtonModel(this);
        }

        public ButtonModelBuilder setAddButtonLabel(String label) {
            this.addButtonLabel = label; return this;
        }

        public ButtonModelBuilder setButtonLabel(String buttonLabel) {
            this.buttonLabel = buttonLabel;
            return this;
        }

        public ButtonModelBuilder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public ButtonModelBuilder setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
            this.checkedChangeListener = checkedChangeListener;
            return this;
        }

        public ButtonModelBuilder setRemoveButtonLabel(String label) {
            this.removeButtonLabel = label; return this;
        }
    }
}

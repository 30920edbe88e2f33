/*
 * Models a REGISTER_BUTTON form row that carries only a button label beyond the shared row state;
 * ButtonModelBuilder sets the label, and build() passes the builder to the constructor.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormRegisterButtonModelOAO extends FormRowModelOAO {


    private String buttonLabel;

    public FormRegisterButtonModelOAO(ButtonModelBuilder builder) {
        super(builder);
        this.buttonLabel = builder.buttonLabel;
    }


    public String getButtonLabel() {
        return buttonLabel;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.REGISTER_BUTTON;
    }

    /**
     * Lets the label change after construction; the builder leaves it null if setButtonLabel was
     * never called.
     */
    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }



    public static class ButtonModelBuilder extends FormRowModelBuilder<FormRegisterButtonModelOAO, ButtonModelBuilder> {

        private String buttonLabel;

        @Override
        public FormRegisterButtonModelOAO build() {
            return new FormRegisterButtonModelOAO(this);
        }

        public ButtonModelBuilder setButtonLabel(String buttonLabel) {
            this.buttonLabel = buttonLabel;
            return this;
        }

    }

}

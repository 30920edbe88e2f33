/*
 * Describes a plain button row with a label and an image given as a local resource id, an image
 * path, or both; the row type is fixed as BUTTON. All three values come from the builder, and only
 * the label can change after build.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormButtonModelOAO extends FormRowModelOAO {
    private String buttonLabel;
    /**
     * Stays 0 when the builder's setLocalImageResource is never called. The model keeps both this
     * and imagePath and does not choose between them; whoever reads the model decides.
     */
    private int localImageResource;
    private String imagePath;

    public FormButtonModelOAO(ButtonModelBuilder buttonModelBuilder) {
        super(buttonModelBuilder);
        this.buttonLabel = buttonModelBuilder.buttonLabel;
        this.imagePath = buttonModelBuilder.imagePath;
        this.localImageResource = buttonModelBuilder.localImageResource;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public FormRowType getFormRowType() {
        return FormRowType.BUTTON;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getLocalImageResource() {
        return localImageResource;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }




    public static class ButtonModelBuilder extends FormRowModelOAO.FormRowModelBuilder<FormButtonModelOAO, ButtonModelBuilder> {
        private String buttonLabel;
        private int localImageResource;
        private String imagePath;

        public FormButtonModelOAO build() {
            return new FormButtonModelOAO(this);
        }

        public ButtonModelBuilder setButtonLabel(String buttonLabel) {
            this.buttonLabel = buttonLabel;
            return this;
        }

        public ButtonModelBuilder setImagePath(String imagePath) {
            this.imagePath = imagePath;
            return this;
        }

        public ButtonModelBuilder setLocalImageResource(int imageId){
            this.localImageResource = imageId;
            return this;
        }
    }
}

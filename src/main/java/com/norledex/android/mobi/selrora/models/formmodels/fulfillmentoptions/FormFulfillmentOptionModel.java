/*
 * Form row describing one fulfillment option by its label, instructions, image path, image alt
 * text and button label, reported as the FULFILLMENT_OPTION row type.
 * FulfillmentOptionModelBuilder collects the five strings through chained setters, and build()
 * passes itself to the constructor, which copies them after the shared row setup in the superclass
 * constructor. The model exposes getters only, so its values are fixed once built.
 */
package com.norledex.android.mobi.selrora.models.formmodels.fulfillmentoptions;

import app.base.BaseMarker;

import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormFulfillmentOptionModel extends FormRowModelOAO {

    private String label;
    private String instructions;
    private String imagePath;
    private String imageAltText;
    private String buttonLabel;

    public FormFulfillmentOptionModel(FulfillmentOptionModelBuilder builder, BaseMarker marker) {
        super(builder);
        this.label = builder.label;
        this.instructions = builder.instructions;
        this.imagePath = builder.imagePath;
        this.imageAltText = builder.imageAltText;
        this.buttonLabel = builder.buttonLabel;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.FULFILLMENT_OPTION;
    }

    public String getImageAltText() {
        return imageAltText;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Any of the five strings left unset stays null in the built model, since the builder declares
     * no defaults.
     */
    public static class FulfillmentOptionModelBuilder extends FormRowModelBuilder<FormFulfillmentOptionModel, FulfillmentOptionModelBuilder> {

        private String label;
        private String instructions;
        private String imagePath;
        private String imageAltText;
        private String buttonLabel;

        @Override
        public FormFulfillmentOptionModel build() {
            return new FormFulfillmentOptionModel(this, null);
        }

        public FulfillmentOptionModelBuilder setButtonLabel(String buttonLabel) {
            this.buttonLabel = buttonLabel;
            return this;
        }

        public FulfillmentOptionModelBuilder setImageAltText(String imageAltText) {
            this.imageAltText = imageAltText;
            return this;
        }

        public FulfillmentOptionModelBuilder setImagePath(String imagePath) {
            this.imagePath = imagePath;
            return this;
        }

        public FulfillmentOptionModelBuilder setInstructions(String instructions) {
            this.instructions = instructions;
            return this;
        }

        public FulfillmentOptionModelBuilder setLabel(String label) {
            this.label = label;
            return this;
        }
    }
}

/*
 * A display row that holds a label and a description copied once from the builder into final
 * fields. Unlike the other input models here, it overrides neither setBindingData nor updateData,
 * and its constructor does not call setBindingData. The builder adds only the two text setters.
 */
package com.norledex.android.mobi.selrora.models.formmodels.inputs;

import com.norledex.android.mobi.selrora.types.FormRowType;

import org.json.JSONObject;

public class FormSpecialOfferModel extends BaseInputFieldModel {

    private final String label;
    private final String description;

    // Loads FormTextInputFieldModel when this class is initialised.
    static {
        FormTextInputFieldModel.class.toString();
    }

    public FormSpecialOfferModel(SpecialOfferModelBuilder builder) {
        super(builder);
        this.label = builder.label;
        this.description = builder.description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.SPECIAL_OFFER;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The label and description stay null unless their setters are called before build.
     */
    public static class SpecialOfferModelBuilder extends InputFieldModelBuilder<FormSpecialOfferModel, SpecialOfferModelBuilder> {
        private String label;
        private String description;

        public SpecialOfferModelBuilder(String bindingPath, JSONObject data, String binding) {
            super(bindingPath, data, binding);
        }


        public SpecialOfferModelBuilder setDescription(String param) {
            description = param;
            return this;
        }

        public SpecialOfferModelBuilder setLabel(String param) {
            label = param;
            return this;
        }

        @Override
        public FormSpecialOfferModel build() {
            // Only the builder is passed, with no second argument as in the other models.
            return new FormSpecialOfferModel(this);
        }
    }
}

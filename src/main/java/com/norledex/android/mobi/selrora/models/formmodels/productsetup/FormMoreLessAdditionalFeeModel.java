/*
 * Models a more/less row for an additional fee that carries one content string, built through
 * FormExpandableButtonOAOBuilder. Unlike the cops row, its constructor calls no binding step
 * itself and only copies that string after the base setup.
 */
package com.norledex.android.mobi.selrora.models.formmodels.productsetup;

import com.norledex.android.mobi.selrora.types.FormRowType;

import org.json.JSONObject;

public class FormMoreLessAdditionalFeeModel extends MoreLessModel {

    private String contentString;

    public FormMoreLessAdditionalFeeModel(FormExpandableButtonOAOBuilder formExpandableButtonOAOBuilder) {
        super(formExpandableButtonOAOBuilder);
        // Null when setContentString was never called on the builder.
        this.contentString = formExpandableButtonOAOBuilder.contentString;
    }

    public String getContentString() {
        return this.contentString;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.FORM_MORELESS_ADDITIONAL_FEE;
    }

    /**
     * Passes its three constructor arguments straight to MoreLessOAOBuilder, and build hands
     * itself to the model constructor.
     */
    public static class FormExpandableButtonOAOBuilder extends MoreLessOAOBuilder<FormMoreLessAdditionalFeeModel, FormExpandableButtonOAOBuilder> {
        private String contentString;

        public FormExpandableButtonOAOBuilder(String textType, JSONObject json, String contentPath) {
            super(textType, json, contentPath);
        }

        @Override
        public FormMoreLessAdditionalFeeModel build() {
            return new FormMoreLessAdditionalFeeModel(this);
        }

        public FormExpandableButtonOAOBuilder setContentString(String contentString) {
            this.contentString = contentString;
            return this;
        }
    }
}

/*
 * Models a support row holding an instruction, a call-to-action text and an icon string, built
 * through SupportModelBuilder, whose build() hands itself to the constructor.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormSupportModel extends FormRowModelOAO {

    private String instruction;
    private String callToAction;
    private String icon;


    public FormSupportModel(SupportModelBuilder builder) {
        super(builder);
        this.instruction = builder.instruction;
        this.callToAction = builder.callToAction;
        // The icon is kept as a string, not a resource id, and is passed through unchanged.
        this.icon = builder.icon;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /**
     * HELP_LINK is the row type this model reports.
     */
    @Override
    public FormRowType getFormRowType() {
        return FormRowType.HELP_LINK;
    }

    public String getIcon() {
        return icon;
    }

    public String getInstruction() {
        return instruction;
    }


    /**
     * The three fields have no defaults and stay null unless their setters are called; each setter
     * returns this so calls chain.
     */
    public static class SupportModelBuilder extends FormRowModelBuilder<FormSupportModel, SupportModelBuilder> {
        private String instruction;
        private String callToAction;
        private String icon;

        @Override
        public FormSupportModel build() {
            return new FormSupportModel(this);
        }


        public SupportModelBuilder setCallToAction(String callToAction) {
            this.callToAction = callToAction;
            return this;
        }

        public SupportModelBuilder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public SupportModelBuilder setInstruction(String instruction) {
            this.instruction = instruction;
            return this;
        }
    }
}

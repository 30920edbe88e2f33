/*
 * Models a form sub-header row with a subtitle, info text and layout flags, built through
 * SubHeaderRemoveModelBuilder and read through getters. Only hasErrors can change after build,
 * through setHasErrors; the other values are fixed once the private constructor copies them.
 */
package com.norledex.android.mobi.selrora.models.formmodels.productsetup;

import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormSubHeaderRemoveModel extends FormRowModelOAO {

    /**
     * Not taken from the builder, so it starts false and changes only through setHasErrors.
     */
    private boolean hasErrors;

    private String infoText;

    private String subtitle;

    private boolean hasTopDivider;

    private boolean isSubHeader;

    private boolean hasInfoTitle;

    /**
     * Values used when a setter is not called: no top divider, null subtitle and info text,
     * isSubHeader false and hasInfoTitle true.
     */
    public static class SubHeaderRemoveModelBuilder extends FormRowModelBuilder<FormSubHeaderRemoveModel, SubHeaderRemoveModelBuilder> {

        private boolean hasTopDivider;
        private String subtitle;
        private String infoText = null;
        private boolean isSubHeader = false;
        private boolean hasInfoTitle = true;

        @Override
        public FormSubHeaderRemoveModel build() {
            return new FormSubHeaderRemoveModel(this);
        }

        public SubHeaderRemoveModelBuilder setHasInfoTitle(boolean hasInfoTitle) {
            this.hasInfoTitle = hasInfoTitle;
            return this;
        }

        public SubHeaderRemoveModelBuilder setHasTopDivider(boolean hasTopDivider) {
            this.hasTopDivider = hasTopDivider;
            return this;
        }

        public SubHeaderRemoveModelBuilder setInfoText(String infoText) {
            this.infoText = infoText;
            return this;
        }

        public SubHeaderRemoveModelBuilder setIsSubHeader(boolean isSubHeader) {
            this.isSubHeader = isSubHeader;
            return this;
        }

        public SubHeaderRemoveModelBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }
    }

    /**
     * Private, so build is the only way to create one; the builder's values are copied after the
     * base setup.
     */
    private FormSubHeaderRemoveModel(SubHeaderRemoveModelBuilder subHeaderRemoveModelBuilder) {
        super(subHeaderRemoveModelBuilder);
        this.infoText = subHeaderRemoveModelBuilder.infoText;
        this.subtitle = subHeaderRemoveModelBuilder.subtitle;
        this.hasTopDivider = subHeaderRemoveModelBuilder.hasTopDivider;
        this.isSubHeader = subHeaderRemoveModelBuilder.isSubHeader;
        this.hasInfoTitle = subHeaderRemoveModelBuilder.hasInfoTitle;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.SUB_HEADER_REMOVE;
    }

    public boolean getHasInfoTitle() {
        return this.hasInfoTitle;
    }

    public String getInfoText() {
        return this.infoText;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public boolean hasErrors() {
        return this.hasErrors;
    }

    public boolean hasTopDivider() {
        return this.hasTopDivider;
    }

    public boolean isSubHeader() {
        return this.isSubHeader;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }
}

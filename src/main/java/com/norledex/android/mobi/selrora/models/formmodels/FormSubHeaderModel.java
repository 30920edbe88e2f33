/*
 * Describes a sub-header form row: a subtitle, flags for a top divider, an edit control,
 * sub-header style and an info icon, strings for an accessibility label and two content
 * descriptions, and a drawable resource id. SubHeaderModelBuilder holds these, and build() passes
 * it to the constructor, which copies them alongside the shared row fields set by the superclass.
 * This class declares getters only, so nothing in it changes these fields after construction.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import androidx.annotation.DrawableRes;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormSubHeaderModel extends FormRowModelOAO {
    private String subtitle;
    /**
     * Kept apart from the inherited hasDivider flag, which the base builder turns on by default,
     * while this one starts false.
     */
    private boolean hasTopDivider;
    private boolean hasEdit;
    private boolean isSubHeader;
    private String accessibilityLabel;
    /**
     * Not copied from the builder, which has no matching field, so it keeps its default of false.
     */
    private boolean hasErrors;
    private boolean hasInfoIcon;
    private String infoIconContentDescription;
    private int underImageResourceId;
    private String editButtonContentDescription;


    public FormSubHeaderModel(SubHeaderModelBuilder builder) {
        super(builder);
        this.subtitle = builder.subtitle;
        this.hasTopDivider = builder.hasTopDivider;
        this.hasEdit = builder.hasEdit;
        this.isSubHeader = builder.isSubHeader;
        // The info icon flag and its content description are copied separately, and nothing ties
        // one to the other.
        this.hasInfoIcon = builder.hasInfoIcon;
        this.infoIconContentDescription = builder.infoIconContentDescription;
        this.accessibilityLabel = builder.accessibilityLabel;
        this.underImageResourceId = builder.underImageResourceId;
        this.editButtonContentDescription = builder.editButtonContentDescription;
    }

    public String getAccessibilityLabel() {
        return accessibilityLabel;
    }

    public String getEditButtonContentDescription() {
        return editButtonContentDescription;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.SUB_HEADER;
    }

    public String getInfoIconContentDescription() {
        return infoIconContentDescription;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * The annotation lets Android lint check that callers treat the value as a drawable resource
     * id; the builder defaults it to 0.
     */
    @DrawableRes
    public int getUnderImageResourceId() {
        return underImageResourceId;
    }

    public boolean hasEdit() {
        return hasEdit;
    }

    public boolean hasErrors() {
        return hasErrors;
    }

    public boolean hasInfoIcon() {
        return hasInfoIcon;
    }

    public boolean hasTopDivider() {
        return hasTopDivider;
    }

    public boolean isSubHeader() {
        return isSubHeader;
    }

    /**
     * hasTopDivider has no explicit initializer, so like hasEdit, isSubHeader and hasInfoIcon it
     * starts false, and the strings start null. Every setter returns this for chaining.
     */
    public static class SubHeaderModelBuilder extends FormRowModelBuilder<FormSubHeaderModel, SubHeaderModelBuilder> {
        private String subtitle;
        private boolean hasTopDivider;

        private boolean hasEdit = false;
        private boolean isSubHeader = false;

        private String accessibilityLabel;
        private boolean hasInfoIcon = false;
        private String infoIconContentDescription;
        @DrawableRes
        private int underImageResourceId = 0;
        private String editButtonContentDescription;

        @Override
        public FormSubHeaderModel build() {
            return new FormSubHeaderModel(this);
        }

        public SubHeaderModelBuilder setAccessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        public SubHeaderModelBuilder setEditButtonContentDescription(String editButtonContentDescription) {
            this.editButtonContentDescription = editButtonContentDescription;
            return this;
        }

        public SubHeaderModelBuilder setHasEdit(boolean hasEdit) {
            this.hasEdit = hasEdit;
            return this;
        }

        public SubHeaderModelBuilder setHasInfoIcon(boolean hasInfoIcon) {
            this.hasInfoIcon = hasInfoIcon;
            return this;
        }

        public SubHeaderModelBuilder setHasTopDivider(boolean hasTopDivider) {
            this.hasTopDivider = hasTopDivider;
            return this;
        }

        public SubHeaderModelBuilder setInfoIconContentDescription(String infoIconContentDescription) {
            this.infoIconContentDescription = infoIconContentDescription;
            return this;
        }

        public SubHeaderModelBuilder setIsSubHeader(boolean isSubHeader) {
            this.isSubHeader = isSubHeader;
            return this;
        }

        public SubHeaderModelBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * The parameter annotation makes lint flag arguments that are not drawable references.
         */
        public SubHeaderModelBuilder setUnderImageResourceId(@DrawableRes int underImageResourceId) {
            this.underImageResourceId = underImageResourceId;
            return this;
        }
    }

}

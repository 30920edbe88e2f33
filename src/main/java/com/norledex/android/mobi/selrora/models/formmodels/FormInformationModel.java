/*
 * Holds the data for one information row of a form: a main icon, an optional action icon, the info
 * text with a bold flag, top and bottom divider flags, a dialog tag, expand and collapse strings
 * and an accessibility footer. Values are collected on the nested InformationModelBuilder through
 * chained setters, and build() copies them once into the model through the private constructor. Of
 * the fields declared here, only the info text can change after that, through setInfoText. The row
 * always reports FormRowType.INFO.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import androidx.annotation.DrawableRes;

import com.norledex.android.mobi.selrora.dtos.AccessibilityFooterDTO;
import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormInformationModel extends FormRowModelOAO
{
    /**
     * Drawable resource id for the row's main icon; it stays 0 when the builder's setDrawable is
     * never called.
     */
    @DrawableRes
    private int drawable;
    /**
     * Drawable resource id for a second, action icon; it is likewise 0 unless setActionDrawable
     * was called on the builder.
     */
    @DrawableRes
    private int actionDrawable;
    private String info;
    private boolean isInfoTextBold;
    private boolean hasTopDivider;
    private boolean hasDivider;
    private String infoDialogTag;

    private String expand;
    private String collapse;
    private AccessibilityFooterDTO accessibility;

    /**
     * Private, so instances come only from InformationModelBuilder.build(). super(builder) hands
     * the builder to FormRowModelOAO before the fields below are copied. The copy is a snapshot:
     * changing the builder afterwards does not touch a model that was already built.
     */
    private FormInformationModel(InformationModelBuilder builder)
    {
        super(builder);
        this.drawable = builder.drawable;
        this.actionDrawable = builder.actionDrawable;
        this.info = builder.info;
        this.isInfoTextBold = builder.isInfoTextBold;
        this.hasTopDivider = builder.hasTopDivider;
        this.hasDivider = builder.hasDivider;
        this.infoDialogTag = builder.infoDialogTag;

        this.expand = builder.expand;
        this.collapse = builder.collapse;
        this.accessibility = builder.accessibility;
    }

    public AccessibilityFooterDTO getAccessibility()
    {
        return accessibility;
    }

    @DrawableRes
    public int getActionDrawable()
    {
        return actionDrawable;
    }

    public String getCollapse()
    {
        return collapse;
    }

    @DrawableRes
    public int getDrawable()
    {
        return drawable;
    }

    public String getExpand()
    {
        return expand;
    }

    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.INFO;
    }

    public String getInfoDialogTag()
    {
        return infoDialogTag;
    }

    public String getInfoText()
    {
        return info;
    }

    @Override
    public boolean hasDivider()
    {
        return hasDivider;
    }

    public boolean isHasTopDivider()
    {
        return hasTopDivider;
    }

    public boolean isInfoTextBold()
    {
        return isInfoTextBold;
    }

    /**
     * The only mutator in this class, so the displayed text can be replaced after build without
     * making a new row.
     */
    public void setInfoText(String infoText)
    {
        this.info = infoText;
    }

    /**
     * The second type argument is this builder itself, matching the two generic parameters of
     * FormRowModelBuilder.
     */
    static public class InformationModelBuilder extends FormRowModelBuilder<FormInformationModel, InformationModelBuilder>
    {
        @DrawableRes
        private int drawable;
        @DrawableRes
        private int actionDrawable;
        private String info;
        /**
         * Defaults for a row built without these setters: plain rather than bold text, no top
         * divider, and a bottom divider.
         */
        private boolean isInfoTextBold = false;
        private boolean hasTopDivider = false;
        private boolean hasDivider = true;
        private String infoDialogTag;
        private String expand;
        private String collapse;
        private AccessibilityFooterDTO accessibility;

        @Override
        public FormInformationModel build()
        {
            return new FormInformationModel(this);
        }

        @Override
        public InformationModelBuilder setHasDivider(boolean hasDivider)
        {
            this.hasDivider = hasDivider;
            return this;
        }

        public InformationModelBuilder setAccessibility(AccessibilityFooterDTO accessibilityFooterDTO)
        {
            this.accessibility = accessibilityFooterDTO;
            return this;
        }

        public InformationModelBuilder setActionDrawable(@DrawableRes int actionDrawable)
        {
            this.actionDrawable = actionDrawable;
            return this;
        }

        public InformationModelBuilder setCollapse(String collapse)
        {
            this.collapse = collapse;
            return this;
        }


        public InformationModelBuilder setDrawable(@DrawableRes int drawable)
        {
            this.drawable = drawable;
            return this;
        }

        public InformationModelBuilder setExpand(String expand)
        {
            this.expand = expand;
            return this;
        }

        public InformationModelBuilder setHasTopDivider(boolean hasTopDivider)
        {
            this.hasTopDivider = hasTopDivider;
            return this;
        }

        public InformationModelBuilder setInfoDialogTag(String infoDialogTag)
        {
            this.infoDialogTag = infoDialogTag;
            return this;
        }

        public InformationModelBuilder setInfoText(String infoText)
        {
            this.info = infoText;
            return this;
        }

        public InformationModelBuilder setIsInfoTextBold(boolean infoTextBold)
        {
            this.isInfoTextBold = infoTextBold;
            return this;
        }

    }
}

/*
 * Describes the heading row of a product summary section: a title, edit button text, and the
 * header, body and collapse-button text of an info panel. SectionTitleModelBuilder collects these
 * and the constructor copies them. The row reports PRODUCT_SUMMARY_TITLE, and the edit button text
 * and edit transition can be changed later.
 */
package com.norledex.android.mobi.selrora.models.formmodels.productsummary;

import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormSectionTitleModel extends FormRowModelOAO
{
    /**
     * Not set by the builder, so it is null until setEditTransition is called.
     */
    private String editTransition;
    private String title;
    private String editButtonText;
    private String infoHeader;
    private String infoText;
    private String infoCollapseButtonText;

    public FormSectionTitleModel(SectionTitleModelBuilder builder)
    {
        super(builder);
        this.title = builder.title;
        this.editButtonText = builder.editButtonText;
        this.infoHeader = builder.infoHeader;
        this.infoText = builder.infoText;
        this.infoCollapseButtonText = builder.infoCollapseButtonText;
    }

    public String getEditButtonText()
    {
        return editButtonText;
    }

    public String getEditTransition()
    {
        return editTransition;
    }

    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.PRODUCT_SUMMARY_TITLE;
    }

    public String getInfoButtonCollapseText()
    {
        // Returns the value supplied through the builder's setInfoCollapseButtonText.
        return infoCollapseButtonText;
    }

    public String getInfoHeaderText()
    {
        return infoHeader;
    }

    public String getInfoText()
    {
        return infoText;
    }

    /**
     * Overrides the base getter to return this class's own title field, which the builder's
     * overridden setTitle fills.
     */
    @Override
    public String getTitle()
    {
        return title;
    }

    /**
     * Replaces the text copied from the builder. The info texts have no setters and stay as built.
     */
    public void setEditButtonText(String text)
    {
        this.editButtonText = text;
    }

    public void setEditTransition(String transition)
    {
        this.editTransition = transition;
    }

    public static class SectionTitleModelBuilder extends FormRowModelBuilder<FormSectionTitleModel, SectionTitleModelBuilder>
    {
        private String title;
        private String editButtonText;
        private String infoHeader;
        private String infoText;
        private String infoCollapseButtonText;

        /**
         * Each call makes a new model from the builder's current values.
         */
        public FormSectionTitleModel build()
        {
            return new FormSectionTitleModel(this);
        }

        /**
         * Overridden so the title lands in this builder's field and the chain returns
         * SectionTitleModelBuilder without a cast.
         */
        @Override
        public SectionTitleModelBuilder setTitle(String title)
        {
            this.title = title;
            return this;
        }

        public SectionTitleModelBuilder setEditButtonText(String editButtonText)
        {
            this.editButtonText = editButtonText;
            return this;
        }

        public SectionTitleModelBuilder setInfoCollapseButtonText(String infoCollapseButtonText)
        {
            this.infoCollapseButtonText = infoCollapseButtonText;
            return this;
        }

        public SectionTitleModelBuilder setInfoHeaderText(String infoHeader)
        {
            this.infoHeader = infoHeader;
            return this;
        }

        public SectionTitleModelBuilder setInfoText(String infoText)
        {
            this.infoText = infoText;
            return this;
        }
    }
}

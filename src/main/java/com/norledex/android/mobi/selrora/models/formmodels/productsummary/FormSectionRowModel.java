/*
 * Describes one label/value row of a product summary, created through SectionRowModelBuilder and
 * reporting PRODUCT_SUMMARY_ROW as its row type. The builder gathers text and two facetype ints,
 * the constructor copies them once, and afterward only the value can be changed.
 */
package com.norledex.android.mobi.selrora.models.formmodels.productsummary;

import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormSectionRowModel extends FormRowModelOAO
{
    private final String hint;
    private String label;
    private String value;
    private String contentDescription;
    /**
     * Facetype ints are stored as given; when the builder never sets them they arrive as -1.
     */
    private int labelFacetype;
    private int valueFacetype;

    public FormSectionRowModel(SectionRowModelBuilder builder)
    {
        super(builder);
        this.label = builder.label;
        this.value = builder.value;
        this.labelFacetype = builder.labelFacetype;
        this.valueFacetype = builder.valueFacetype;
        this.hint = builder.hint;
        this.contentDescription = builder.contentDescription;
    }

    public String getContentDescription()
    {
        return contentDescription;
    }

    @Override
    public FormRowType getFormRowType()
    {
        // Constant row type returned for every instance, whatever its label or value.
        return FormRowType.PRODUCT_SUMMARY_ROW;
    }

    public String getHint()
    {
        return hint;
    }

    public String getLabel()
    {
        return label;
    }

    public int getLabelFacetype()
    {
        return labelFacetype;
    }

    public String getValue()
    {
        return value;
    }

    public int getValueFacetype()
    {
        return valueFacetype;
    }

    /**
     * Only the value is writable after build, so a row can show new data while label, hint and
     * facetypes stay as built.
     */
    public void setValue(String value)
    {
        this.value = value;
    }

    public static class SectionRowModelBuilder extends FormRowModelBuilder<FormSectionRowModel, SectionRowModelBuilder>
    {
        private String label;
        private String value;
        private String hint;
        /**
         * This default of -1 is what the model receives if setLabelFacetype or setValueFacetype is
         * never called.
         */
        private int labelFacetype = -1;
        private int valueFacetype = -1;
        private String contentDescription;

        /**
         * Creates a new model on each call from the builder's current fields. Later builder
         * changes do not affect models already built.
         */
        public FormSectionRowModel build()
        {
            return new FormSectionRowModel(this);
        }

        /**
         * Lets code inspect the hint before build; it is the only builder field with a getter.
         */
        public String getHint()
        {
            return hint;
        }

        public SectionRowModelBuilder setContentDescription(String contentDescription)
        {
            this.contentDescription = contentDescription;
            return this;
        }

        public SectionRowModelBuilder setHint(String hint)
        {
            this.hint = hint;
            return this;
        }

        public SectionRowModelBuilder setLabel(String label)
        {
            this.label = label;
            return this;
        }

        public SectionRowModelBuilder setLabelFacetype(int labelFacetype)
        {
            this.labelFacetype = labelFacetype;
            return this;
        }

        public SectionRowModelBuilder setValue(String value)
        {
            this.value = value;
            return this;
        }

        public SectionRowModelBuilder setValueFacetype(int valueFacetype)
        {
            this.valueFacetype = valueFacetype;
            return this;
        }
    }
}

/*
 * Divider form row with an optional text label, reported as DIVIDER. The builder collects the
 * label, and build() passes itself to the constructor, which copies it.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormDividerModel extends FormRowModelOAO
{
    private String label;
    
    public FormDividerModel(FormDividerModelBuilder builder, FormModelMarkerD marker)
    {
        super(builder);
        // Null when setLabel was never called on the builder. This class has no getter for the
        // label.
        label = builder.label;
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.DIVIDER;
    }
    
    public static class FormDividerModelBuilder extends FormRowModelBuilder<FormDividerModel, FormDividerModelBuilder>
    {
        private String label;
        
        public FormDividerModelBuilder setLabel(String label)
        {
            this.label = label;
            return this;
        }
        
        @Override
        public FormDividerModel build()
        {
            return new FormDividerModel(this, null);
        }
    }
}

/*
 * Expandable form row with a label and an expanded flag, reported as FORM_EXPANDABLE_ROW. The
 * builder supplies defaults, and the constructor copies both values. After that, only the flag can
 * change, through setExpanded.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormExpandableModel extends FormRowModelOAO
{
    
    private String label;
    
    private boolean expanded;
    
    public FormExpandableModel(FormExpandableModelBuilder builder, FormModelMarkerF marker)
    {
        super(builder);
        label = builder.label;
        expanded = builder.expanded;
    }
    
    public static class FormExpandableModelBuilder extends FormRowModelBuilder<FormExpandableModel, FormExpandableModelBuilder>
    {
        /**
         * The defaults are an empty label and expanded set to true, so a row built with no setter
         * calls starts open with empty text.
         */
        private String label = "";
        private boolean expanded = true;
        
        /**
         * Passing null overwrites the empty-string default with null.
         */
        public FormExpandableModelBuilder setLabel(String title)
        {
            this.label = title;
            return this;
        }
        
        public FormExpandableModelBuilder setExpanded(boolean isExpanded)
        {
            this.expanded = isExpanded;
            return this;
        }
        
        @Override
        public FormExpandableModel build()
        {
            return new FormExpandableModel(this, null);
        }
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.FORM_EXPANDABLE_ROW;
    }
    
    public String getLabel()
    {
        return label;
    }
    
    public boolean isExpanded()
    {
        return expanded;
    }
    
    /**
     * Changes the state on the model only; the builder's value is left as it was.
     */
    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }
}

/*
 * Builds a collapsible-header form row that holds a list of feature strings and an accessibility
 * label, and reports COLLAPSIBLE_HEADER as its row type. The nested builder collects both values,
 * and build() passes the builder to the constructor, which copies them into the model.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.dtos.AccessibilityLabelDTO;
import com.norledex.android.mobi.selrora.types.FormRowType;

import java.util.List;

public class FormCollapsableHeaderModel extends FormRowModelOAO
{
    List<String> featureList;
    AccessibilityLabelDTO accessibility;
    
    public FormCollapsableHeaderModel(CollapsableHeaderModelBuilder builder)
    {
        super(builder);
        // This runs after super(builder), so the row starts hidden whatever the shared builder
        // state says. Showing it needs a later call to the parent's hidden setter.
        setHidden(true);
        featureList = builder.featureList;
        accessibility = builder.accessibility;
    }
    
    public static class CollapsableHeaderModelBuilder extends FormRowModelBuilder<FormCollapsableHeaderModel, CollapsableHeaderModelBuilder>
    {
        List<String> featureList;
        AccessibilityLabelDTO accessibility;
    
        /**
         * Sets both values in one call, so they always arrive together; if this is never called,
         * both fields stay null.
         */
        public CollapsableHeaderModelBuilder setFeatureList(List<String> featureList, AccessibilityLabelDTO accessibility)
        {
            this.featureList = featureList;
            this.accessibility = accessibility;
            return this;
        }
    
        @Override
        public FormCollapsableHeaderModel build()
        {
            return new FormCollapsableHeaderModel(this);
        }
    }
    
    public List<String> getFeatureList()
    {
        return featureList;
    }
    
    public AccessibilityLabelDTO getAccessibility()
    {
        return accessibility;
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.COLLAPSIBLE_HEADER;
    }
}

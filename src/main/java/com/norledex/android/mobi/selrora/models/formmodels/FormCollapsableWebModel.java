/*
 * Holds an HTML string for a collapsible web row and reports COLLAPSIBLE_WEB as its row type. The
 * builder collects the string, and build() passes itself to the constructor, which copies it.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormCollapsableWebModel extends FormRowModelOAO
{
    private String htmlString;
    
    public FormCollapsableWebModel(CollapsableWebModelBuilder builder, FormModelMarkerA marker)
    {
        super(builder);
        // Stays null when setHtmlString was never called. The string is kept exactly as given and
        // is not parsed or checked.
        htmlString = builder.htmlString;
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.COLLAPSIBLE_WEB;
    }
    
    public String getHtmlString()
    {
        return htmlString;
    }
    
    public static class CollapsableWebModelBuilder extends FormRowModelBuilder<FormCollapsableWebModel, CollapsableWebModelBuilder>
    {
        private String htmlString;
        
        public CollapsableWebModelBuilder setHtmlString(String htmlString)
        {
            this.htmlString = htmlString;
            return this;
        }
        
        @Override
        public FormCollapsableWebModel build()
        {
            return new FormCollapsableWebModel(this, null);
        }
    }
}

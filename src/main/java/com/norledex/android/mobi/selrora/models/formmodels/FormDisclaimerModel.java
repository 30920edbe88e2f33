/*
 * Disclaimer form row holding a title and a list of product strings, reported as DISCLAIMERS. The
 * builder collects both, and build() hands itself to the constructor, which copies them. After
 * that, both can still be replaced through the model's own setters.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

import java.util.List;

public class FormDisclaimerModel extends FormRowModelOAO
{
    
    private String title;
    
    private List<String>           disclaimerProducts;
    
    public FormDisclaimerModel(DisclaimerModelBuilder builder, FormModelMarkerC marker)
    {
        super(builder);
        title = builder.title;
        disclaimerProducts = builder.disclaimerProducts;
    }
    
    public static class DisclaimerModelBuilder extends FormRowModelBuilder<FormDisclaimerModel, DisclaimerModelBuilder>
    {
        private           String       title;
        private           List<String> disclaimerProducts;
    
        /**
         * Overrides the parent builder's setter and writes this builder's own field, which the
         * constructor then copies. The model's getTitle returns that copied field.
         */
        @Override
        public DisclaimerModelBuilder setTitle(String title)
        {
            this.title = title;
            return this;
        }
    
        public DisclaimerModelBuilder setDisclaimerProducts(List<String> disclaimerProducts)
        {
            this.disclaimerProducts = disclaimerProducts;
            return this;
        }
        
        @Override
        public FormDisclaimerModel build()
        {
            return new FormDisclaimerModel(this, null);
        }
    }
    
    public List<String> getDisclaimerProducts()
        {
    
    return disclaimerProducts;
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.DISCLAIMERS;
    }
    
    
    @Override
    public String getTitle()
    {
        return title;
    }
    
    @Override
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    /**
     * Replaces the list reference; a null list is stored as it is.
     */
    public void setDisclaimerProducts(List<String> disclaimerProducts)
        {
    
    this.disclaimerProducts = disclaimerProducts;
    }
    
}

/*
 * Form row pairing a label with a value string, reported as INFO2. The builder collects both, and
 * the constructor copies them at build time. After that, only the value can change, through
 * setValue; the label keeps what it was built with.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormInformation2Model extends FormRowModelOAO
{
    private String           label;
    private String           value;
    
    public FormInformation2Model(Information2ModelBuilder builder, FormModelMarkerI marker)
    {
        super(builder);
        // Either string is null if its builder setter was never called.
        label = builder.label;
        value = builder.value;
    }
    
    public static class Information2ModelBuilder extends FormRowModelBuilder<FormInformation2Model, Information2ModelBuilder>
    {
        private String label;
        private String value;
        
        public Information2ModelBuilder setLabel(String label)
        {
            this.label = label;
            return this;
        }
        
        public Information2ModelBuilder setValue(String value)
        {
            this.value = value;
            return this;
        }
        
        @Override
        public FormInformation2Model build()
        {
            return new FormInformation2Model(this, null);
        }
    }
    
    public String getLabel()
    {
        return label;
    }
    
    public String getValue()
    {
        return value;
    }
    
    /**
     * Replaces only the model's value; the builder and the label are left as they were.
     */
    public void setValue(String value)
    {
        this.value = value;
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.INFO2;
    }
}

/*
 * Exit-button form row holding one button label, reported as EXIT_BUTTON. The builder collects the
 * label and build() runs the constructor with it. The model's own setter can replace the label
 * later.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormExitButtonModel extends FormRowModelOAO
{
    private String buttonLabel;
    
    public FormExitButtonModel(ButtonModelBuilder builder)
    {
        super(builder);
        // Null if setButtonLabel was never called on the builder.
        buttonLabel = builder.buttonLabel;
    }
    
    
    public static class ButtonModelBuilder extends FormRowModelBuilder<FormExitButtonModel, ButtonModelBuilder>
    {
        private String buttonLabel;
        
        public ButtonModelBuilder setButtonLabel(String buttonLabel)
        {
            this.buttonLabel = buttonLabel;
            return this;
        }
        
        @Override
        public FormExitButtonModel build()
        {
            return new FormExitButtonModel(this);
        }
    }
    
    public String getButtonLabel()
    {
        return buttonLabel;
    }
    
    public void setButtonLabel(String buttonLabel)
    {
        this.buttonLabel = buttonLabel;
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.EXIT_BUTTON;
    }
}

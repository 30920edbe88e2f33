/*
 * Hard-stop form row holding an applicant name, a product name and an instruction, reported as
 * HARD_STOP. The builder starts each string empty, its setters replace them, and the constructor
 * copies all three. The model has only getters, so the values keep what they were built with.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormHardStopModel extends FormRowModelOAO
{
    private String applicantName;
    private String productName;
    private String instruction;
    
    public FormHardStopModel(FormHardStopModelBuilder builder)
    {
        super(builder);
        applicantName = builder.applicantName;
        productName = builder.productName;
        instruction = builder.instruction;
    }
    
    public static class FormHardStopModelBuilder extends FormRowModelBuilder<FormHardStopModel, FormHardStopModelBuilder>
    {
        /**
         * The empty-string defaults mean a row built without a setter call returns "" rather than
         * null. Passing null to a setter still stores null.
         */
        private String applicantName = "";
        private String productName = "";
        private String instruction = "";
    
        public FormHardStopModelBuilder setApplicantNameString(String applicantName)
        {
            this.applicantName = applicantName;
            return this;
        }
    
        public FormHardStopModelBuilder setProductNameString(String productName)
        {
            this.productName = productName;
            return this;
        }
    
        public FormHardStopModelBuilder setInstructionString(String instruction)
        {
            this.instruction = instruction;
            return this;
        }
    
        @Override
        public FormHardStopModel build()
        {
            return new FormHardStopModel(this);
        }
    }
    
    public String getApplicantName()
    {
        return applicantName;
    }
    
    public String getProductName()
    {
        return productName;
    }
    
    public String getInstruction()
    {
        return instruction;
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.HARD_STOP;
    }
}

/*
 * Wraps a FormPrefillYNDTO as a form row reported as FormRowType.FORM_PRE_FILL_YN.
 * FormPrefillYNModelBuilder takes the DTO through setPrefillDTO, and build() passes the builder to
 * the public constructor. The constructor keeps the same DTO reference, and the model offers no
 * setter to replace it.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.dtos.FormPrefillYNDTO;
import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormPrefillYNModel extends FormRowModelOAO
{
    private FormPrefillYNDTO prefillDTO;

    public FormPrefillYNModel(FormPrefillYNModelBuilder builder)
    {
        super(builder);

        // Stays null unless setPrefillDTO supplied a DTO, so callers of getPrefillDTO must allow
        // for null.
        this.prefillDTO = builder.prefillDTO;
    }

    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.FORM_PRE_FILL_YN;
    }


    public FormPrefillYNDTO getPrefillDTO()
    {
        return prefillDTO;
    }

    @SuppressWarnings("WeakerAccess")
    static public class FormPrefillYNModelBuilder extends FormRowModelBuilder<FormPrefillYNModel, FormPrefillYNModelBuilder>
    {
        private FormPrefillYNDTO prefillDTO;

        @Override
        public FormPrefillYNModel build()
        {
            return new FormPrefillYNModel(this);
        }

        public FormPrefillYNModelBuilder setPrefillDTO(FormPrefillYNDTO prefillDTO)
        {
            this.prefillDTO = prefillDTO;
            return this;
        }
    }
}

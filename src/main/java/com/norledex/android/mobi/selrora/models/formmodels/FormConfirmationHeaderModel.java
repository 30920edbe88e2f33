/*
 * Confirmation-header form row with no fields of its own. All its state comes from the shared
 * builder values passed to super, and the only behaviour it adds is reporting CONFIRMATION_HEADER
 * as the row type.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormConfirmationHeaderModel extends FormRowModelOAO
{
    
    public FormConfirmationHeaderModel(ConfirmationHeaderModelBuilder builder, FormModelMarkerB burnOneMarker)
    {
        super(builder);
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.CONFIRMATION_HEADER;
    }
    
    public static class ConfirmationHeaderModelBuilder extends FormRowModelBuilder<FormConfirmationHeaderModel, ConfirmationHeaderModelBuilder>
    {
        @Override
        public FormConfirmationHeaderModel build()
        {
            return new FormConfirmationHeaderModel(this, null);
        }
    }
}

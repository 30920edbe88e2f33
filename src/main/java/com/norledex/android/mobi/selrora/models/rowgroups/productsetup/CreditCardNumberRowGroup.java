/*
 * Builds a numeric text-input model for a card number from a template form item and adds it to the
 * rows inherited from BaseInputRowGroup. In init, the item's data, binding and label feed a
 * builder under the fixed key "creditCardNumber". The built model is also kept in a field, so
 * getCcNumber returns null until init has run.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class CreditCardNumberRowGroup extends BaseInputRowGroup<TemplateFormItemDTO>
{
    private FormTextInputFieldModel ccNumber;

    public CreditCardNumberRowGroup(TemplateFormItemDTO data)
    {
        super(data);
    }

    public FormTextInputFieldModel getCcNumber()
    {
        return ccNumber;
    }

    @Override
    public RowGroupType getType()
    {
        return RowGroupType.CREDIT_CARD_NUMBER;
    }

    @Override
    public void init(TemplateFormItemDTO data)
    {
        final String BASE_BINDING = "creditCardNumber";
        FormTextInputFieldModel.TextInputFieldModelBuilder ccNumberBuilder
                = new FormTextInputFieldModel.TextInputFieldModelBuilder(BASE_BINDING,
                data.getData(),
                data.getBinding())
                .setTitle(data.getLabel())
                .setTextType(FormInputTextType.NUMERIC);

        ccNumber = ccNumberBuilder.build();
        // Each init call appends a row, so calling it twice leaves two card-number rows while
        // ccNumber refers only to the newer one.
        rowGroupRows.add(ccNumber);
    }
}

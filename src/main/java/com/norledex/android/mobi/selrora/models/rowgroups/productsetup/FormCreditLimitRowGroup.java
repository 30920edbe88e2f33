/*
 * Models the requested credit limit as one numeric currency field, bound under
 * requestedCreditLimit and capped at nine characters. Its information text comes from the DTO's
 * tooltip when the DTO has one, and otherwise from the DTO's instructions.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import com.norledex.android.mobi.selrora.dtos.FormCreditProductsSetupDTO;
import com.norledex.android.mobi.selrora.dtos.ToolTipDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCurrencyInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class FormCreditLimitRowGroup extends BaseInputRowGroup<FormCreditProductsSetupDTO.CreditLimitDTO>
{
    /**
     * Passed to setMaxLength as the field's character limit.
     */
    private final int CREDIT_LIMIT_MAX = 9;

    public static final String REQUESTED_LIMIT_KEY = "requestedCreditLimit";

    private FormCurrencyInputFieldModel requestedCreditLimit;

    public FormCreditLimitRowGroup(FormCreditProductsSetupDTO.CreditLimitDTO data)
    {
        super(data);
    }

    @Override
    public void init(FormCreditProductsSetupDTO.CreditLimitDTO data)
    {
        if (data != null)
        {
            final FormCurrencyInputFieldModel.CurrencyInputFieldModelBuilder modelBuilder = new FormCurrencyInputFieldModel.CurrencyInputFieldModelBuilder(REQUESTED_LIMIT_KEY,
                    data.getData(),
                    data.getBinding())
                    .setTitle(data.getLabel())
                    .setTextType(FormInputTextType.NUMERIC)
                    .setMaxLength(CREDIT_LIMIT_MAX)
                    .setInfoStr(data.getInstructions());

            ToolTipDTO toolTipDTO = data.getTooltip();

            // A tooltip replaces the instructions set above; a tooltip with null text clears the
            // information text to an empty string instead of falling back to the instructions.
            if (toolTipDTO != null)
            {
                if (toolTipDTO.getText() == null)
                {
                    modelBuilder.setInfoStr("");
                }
                else
                {
                    modelBuilder.setInfoStr(toolTipDTO.getText());
                }
            }

            requestedCreditLimit = modelBuilder.build();

            // Nothing is added for null data, which leaves requestedCreditLimit null.
            rowGroupRows.add(requestedCreditLimit);
        }
    }


    @Override
    public RowGroupType getType()
    {
        return RowGroupType.FORM_CREDIT_REQUESTED_LIMIT;
    }
}

/*
 * Builds one numeric currency input, keyed totalCreditLimit, for existing available credit, and
 * formats the entered value for the completed-state summary.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCurrencyInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class ExistingCreditAvailableRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

    /**
     * Holds the currency input created in init, not a checkbox. It is null until init runs with a
     * non-null model.
     */
    private FormCurrencyInputFieldModel sameAsPrimaryCheckBox;

    public ExistingCreditAvailableRowGroup(TemplateFormItemDTO model) {
        super(model);
    }


    @Override
    public RowGroupType getType() {
        return RowGroupType.EXISTING_CREDIT_AVAILABLE;
    }

    @SuppressWarnings("CheckResult")
    @Override
    public void init(TemplateFormItemDTO model) {

        if (model != null) {
            // NUMERIC sets the entry type, and getType() tags the field with
            // EXISTING_CREDIT_AVAILABLE as its parent component.
            sameAsPrimaryCheckBox = new FormCurrencyInputFieldModel.CurrencyInputFieldModelBuilder("totalCreditLimit", model.getData(), model.getBinding())
                    .setTitle(model.getLabel())
                    .setTextType(FormInputTextType.NUMERIC)
                    .setParentComponentType(getType())
                    .build();
            rowGroupRows.add(sameAsPrimaryCheckBox);
        }
    }

    /**
     * Depends on the field built in init. The value is formatted with decimals only if the field
     * allows them; otherwise the no-decimal currency format is used.
     */
    @Override
    public CharSequence completeStateStringBuilder() {
        return sameAsPrimaryCheckBox.isAllowDecimal() ? SelroRaDelegates.getRequestor().formatCurrency(sameAsPrimaryCheckBox.getValue()) : SelroRaDelegates.getRequestor().formatCurrencyNoDecimal(sameAsPrimaryCheckBox.getValue());
    }
}

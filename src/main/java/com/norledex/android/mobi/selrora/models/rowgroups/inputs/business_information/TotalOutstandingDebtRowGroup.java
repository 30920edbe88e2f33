/*
 * Builds the total outstanding debt section as one numeric currency input row and formats its
 * entered value for the completed state. init builds the field from the item's data, binding and
 * label, stores it in amountField and appends it to rowGroupRows. completeStateStringBuilder reads
 * that same field, so it needs init to have run with a non-null item.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCurrencyInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class TotalOutstandingDebtRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

    /**
     * Kept in a field, not just in the row list, so completeStateStringBuilder can read its value
     * and decimal setting.
     */
    private FormCurrencyInputFieldModel amountField;

    public TotalOutstandingDebtRowGroup(TemplateFormItemDTO item) {
        super(item);
    }

    @Override
    public CharSequence completeStateStringBuilder() {
        // Calls formatCurrency when the field allows decimals and formatCurrencyNoDecimal when it
        // does not, both on the requestor from SelroRaDelegates.
        return amountField.isAllowDecimal() ? SelroRaDelegates.getRequestor().formatCurrency(amountField.getValue()) : SelroRaDelegates.getRequestor().formatCurrencyNoDecimal(amountField.getValue());
    }

    public RowGroupType getType() {
        return RowGroupType.TOTAL_OUTSTANDING_DEBT;
    }

    public void init(TemplateFormItemDTO item) {
        // A null item leaves amountField null and adds no row.
        if (item != null) {
            amountField = new FormCurrencyInputFieldModel.CurrencyInputFieldModelBuilder("totalOutstandingDebt", item.getData(), item.getBinding())
                    .setTitle(item.getLabel())
                    .setTextType(FormInputTextType.NUMERIC)
                    .setParentComponentType(getType())
                    .build();

            rowGroupRows.add(amountField);
        }
    }
}

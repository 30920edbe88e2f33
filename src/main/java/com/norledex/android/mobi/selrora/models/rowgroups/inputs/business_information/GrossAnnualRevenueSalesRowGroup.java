/*
 * Models a form's gross annual revenue entry as a row group holding one currency input field. init
 * builds the field from the template item and adds it to the group's rows, and
 * completeStateStringBuilder later formats that field's value, so init must run first with a
 * non-null item.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCurrencyInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class GrossAnnualRevenueSalesRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

    /**
     * Passed to the field builder as its maximum input length.
     */
    private final int MAX_GROSS_ANNUAL_REVENUE_LENGTH = 8;
    private FormCurrencyInputFieldModel amountField;

    public GrossAnnualRevenueSalesRowGroup(TemplateFormItemDTO item) {
        super(item);
    }

    @Override
    public CharSequence completeStateStringBuilder() {
        // Chooses the requestor's decimal or no-decimal currency formatter from the field's own
        // decimal setting.
        return amountField.isAllowDecimal() ? SelroRaDelegates.getRequestor().formatCurrency(amountField.getValue()) : SelroRaDelegates.getRequestor().formatCurrencyNoDecimal(amountField.getValue());
    }

    public RowGroupType getType() {
        return RowGroupType.GROSS_ANNUAL_REVENUE_SALES;
    }

    public void init(TemplateFormItemDTO item) {
        // A null item leaves amountField unset and adds no row.
        if (item != null) {
            // The field is built with the NUMERIC text type, like the other amount fields here.
            amountField = new FormCurrencyInputFieldModel.CurrencyInputFieldModelBuilder("grossAnnualRevenue", item.getData(), item.getBinding())
                    .setTitle(item.getLabel())
                    .setTextType(FormInputTextType.NUMERIC)
                    .setMaxLength(MAX_GROSS_ANNUAL_REVENUE_LENGTH)
                    .setParentComponentType(getType())
                    .build();

            // Adding the field to the inherited row list makes it part of this group.
            rowGroupRows.add(amountField);
        }
    }
}

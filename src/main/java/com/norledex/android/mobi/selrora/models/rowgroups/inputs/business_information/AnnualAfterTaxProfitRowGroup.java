/*
 * Builds one numeric currency input for annual after-tax profit from a template form item, and
 * formats the entered value for the completed-state summary.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCurrencyInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class AnnualAfterTaxProfitRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

    private FormCurrencyInputFieldModel currencyInputFieldModel;

    public AnnualAfterTaxProfitRowGroup(TemplateFormItemDTO model) {
        super(model);
    }


    @Override
    public RowGroupType getType() {
        return RowGroupType.ANNUAL_AFTER_TAX_PROFIT;
    }

    @SuppressWarnings("CheckResult")
    @Override
    public void init(TemplateFormItemDTO model) {
        if (model != null) {
            // The field is keyed annualAfterTaxProfit and takes the item's data and binding.
            // setParentComponentType(getType()) tags the field with ANNUAL_AFTER_TAX_PROFIT.
            currencyInputFieldModel = new FormCurrencyInputFieldModel.CurrencyInputFieldModelBuilder(
                    "annualAfterTaxProfit", model.getData(), model.getBinding())
                    .setTitle(model.getLabel())
                    .setTextType(FormInputTextType.NUMERIC)
                    .setParentComponentType(getType())
                    .build();

            rowGroupRows.add(currencyInputFieldModel);
        }
    }

    /**
     * Relies on the field built in init, so init must have run with a non-null model. The value is
     * formatted with decimals only when the field allows them; otherwise the no-decimal currency
     * format is used.
     */
    @Override
   public CharSequence completeStateStringBuilder() {
       return currencyInputFieldModel.isAllowDecimal() ? SelroRaDelegates.getRequestor().formatCurrency(currencyInputFieldModel.getValue()) : SelroRaDelegates.getRequestor().formatCurrencyNoDecimal(currencyInputFieldModel.getValue());
   }
}

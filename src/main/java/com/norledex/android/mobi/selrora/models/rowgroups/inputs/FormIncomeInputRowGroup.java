/*
 * Builds one currency input row for a single income entry, keyed by that entry's own id rather
 * than a fixed key. init creates the field with decimals switched off and adds it to rowGroupRows.
 * completeStateStringBuilder formats that field's value, so it needs init to have run with a
 * non-null entry. The tooltip getters return null when the entry or its tooltip is missing.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.FormIncomeInputDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCurrencyInputFieldModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class FormIncomeInputRowGroup extends BaseInputRowGroup<FormIncomeInputDTO.Income> {

    /**
     * Null until init runs with a non-null entry.
     */
    private FormCurrencyInputFieldModel income;

    public FormIncomeInputRowGroup(FormIncomeInputDTO.Income formItemDTO) {
        super(formItemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_INCOME_INPUT;
    }

    @Override
    public CharSequence completeStateStringBuilder() {
        // init sets allowDecimal to false, so this takes the no-decimal branch unless the flag is
        // changed on the field later. In that case a value of 1234 goes through
        // formatCurrencyNoDecimal.
        if (income.isAllowDecimal()) {
            return SelroRaDelegates.getRequestor().formatCurrency(income.getValue());
        } else {
            return SelroRaDelegates.getRequestor().formatCurrencyNoDecimal(income.getValue());
        }
    }

    @Override
    public void init(FormIncomeInputDTO.Income formItemDTO) {
        if (null != formItemDTO) {
            // The field key is the entry's id, so each income entry binds under its own id.
            income = new FormCurrencyInputFieldModel.CurrencyInputFieldModelBuilder(
                    formItemDTO.getId(),
                    formItemDTO.getData(),
                    formItemDTO.getBinding()
            )
                    .setTitle(formItemDTO.getLabel())
                    .setTextType(FormInputTextType.ALPHA)
                    .setMaxLength(6)
                    .setInfoStr(formItemDTO.getInstructions())
                    .setHint(formItemDTO.getPlaceholder())
                    .setAllowDecimal(false)
                    .build();

            // This is the only row in the group.
            rowGroupRows.add(income);
        }
    }

    public String getInfoStr() {
        if (formItemDTO != null && formItemDTO.getToolTip() != null) {
            return formItemDTO.getToolTip().getText();
        } else {
            return null;
        }
    }

    public String getAltInfoStr() {
        if (formItemDTO != null && formItemDTO.getToolTip() != null) {
            return formItemDTO.getToolTip().getAltText();
        } else {
            return null;
        }
    }

    /**
     * Returns null when there is no tooltip. In the expenses group, the same getter returns an
     * empty string instead.
     */
    public String getCloseLabel() {
        if (formItemDTO != null && formItemDTO.getToolTip() != null) {
            return formItemDTO.getToolTip().getCloseLabel();
        } else {
            return null;
        }
    }

    @Override
    public String getTitle() {
        // No null check on formItemDTO here, unlike the tooltip getters.
        return formItemDTO.getLabel();
    }
}

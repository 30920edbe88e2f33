/*
 * Builds one currency input row for a monthly expense amount from its DTO and exposes that DTO's
 * label and tooltip strings. init turns the DTO into a currency field model and appends it to
 * rowGroupRows. completeStateStringBuilder later formats the same field's value, so it depends on
 * init having run with a non-null DTO. The tooltip getters read formItemDTO directly and fall back
 * when the DTO or its tooltip is absent.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.FormExpensesInputDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCurrencyInputFieldModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class FormExpensesInputRowGroup extends BaseInputRowGroup<FormExpensesInputDTO> {

    /**
     * The field binds under this fixed key. It is passed to the builder as the field id, together
     * with the DTO's data and binding.
     */
    public static final String EXPENSES_KEY = "monthlyHousingPayment";

    /**
     * Stays null until init runs with a non-null DTO. It is package-private rather than private.
     */
    FormCurrencyInputFieldModel expense;

    public FormExpensesInputRowGroup(FormExpensesInputDTO dto) {
        super(dto);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_EXPENSES_INPUT;
    }

    @Override
    public CharSequence completeStateStringBuilder() {
        // The formatter follows the field's own allowDecimal flag. init never sets that flag here,
        // so the builder's default decides which formatter runs.
        if (expense.isAllowDecimal()) {
            return SelroRaDelegates.getRequestor().formatCurrency(expense.getValue());
        } else {
            return SelroRaDelegates.getRequestor().formatCurrencyNoDecimal(expense.getValue());
        }
    }

    @Override
    public void init(FormExpensesInputDTO formItemDTO) {
        if (null != formItemDTO) {
            // Caps input at 6 characters.
            expense = new FormCurrencyInputFieldModel.CurrencyInputFieldModelBuilder(
                            EXPENSES_KEY,
                            formItemDTO.getData(),
                            formItemDTO.getBinding()
                    )
                    .setTitle(formItemDTO.getLabel())
                    .setMaxLength(6)
                    .setTextType(FormInputTextType.ALPHA)
                    .setHint(formItemDTO.getPlaceholder())
                    .setInfoStr(formItemDTO.getInstructions())
                    .build();

            // Adding the model to rowGroupRows is what makes it a row of this group. When the DTO
            // is null, the group stays empty.
            rowGroupRows.add(expense);
        }
    }

    /**
     * Returns an empty string when there is no DTO or tooltip, whereas the alt-text and info
     * getters return null in that case.
     */
    public String getCloseLabel() {
        if (formItemDTO != null && formItemDTO.getToolTip() != null) {
            return formItemDTO.getToolTip().getCloseLabel();
        } else {
            return "";
        }
    }

    public String getAltInfoStr() {
        if (formItemDTO != null && formItemDTO.getToolTip() != null) {
            return formItemDTO.getToolTip().getAltText();
        } else {
            return null;
        }
    }

    public String getInfoStr() {
        if (formItemDTO != null && formItemDTO.getToolTip() != null) {
            return formItemDTO.getToolTip().getText();
        } else {
            return null;
        }
    }

    @Override
    public String getTitle() {
        // Unlike the tooltip getters, this dereferences formItemDTO without a null check.
        return formItemDTO.getLabel();
    }
}

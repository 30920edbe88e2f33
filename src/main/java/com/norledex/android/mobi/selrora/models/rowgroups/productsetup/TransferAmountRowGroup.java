/*
 * Builds one currency input row for a transfer amount from a template item, and turns the entered
 * value into formatted currency text for the completed state. init creates the numeric,
 * decimal-enabled field and appends it to the inherited row list. completeStateStringBuilder reads
 * that same field, so it needs init to have run first.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCurrencyInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class TransferAmountRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

	/**
	 * Set only by init; it stays null until then.
	 */
	private FormCurrencyInputFieldModel transferAmount;

	public TransferAmountRowGroup(TemplateFormItemDTO item) {
		super(item);
	}

	@Override
	public void init(TemplateFormItemDTO item) {
		transferAmount = new FormCurrencyInputFieldModel.CurrencyInputFieldModelBuilder("amount", item.getData(), item.getBinding())
			.setTitle(item.getLabel())
			.setTextType(FormInputTextType.NUMERIC)
			.setAllowDecimal(true)
			.build();

		rowGroupRows.add(transferAmount);
	}

	@Override
	public RowGroupType getType() {
		return RowGroupType.TRANSFER_AMOUNT;
	}

	@Override
	public CharSequence completeStateStringBuilder() {
		// init turns decimals on, so the decimal formatter is used unless the field's flag is
		// changed afterwards.
		if (transferAmount.isAllowDecimal()) {
			return SelroRaDelegates.getRequestor().formatCurrency(transferAmount.getValue());
		} else {
			return SelroRaDelegates.getRequestor().formatCurrencyNoDecimal(transferAmount.getValue());
		}
	}

	// Getter
	public FormCurrencyInputFieldModel getTransferAmount() {
		return transferAmount;
	}
}

/*
 * Shows a checkbox row group for balance transfers or additional cardholders, held in the input
 * state. Each checkbox change is mirrored into the shared requestor as a checked flag, then the
 * action listener is asked to recheck dependencies from this row's position.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormCheckpointBalanceAdditionalRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

public class FormCheckpointBalanceAdditionalGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormCheckpointBalanceAdditionalRowGroup> {
	
	/**
	 * Set by onBind; onCheckboxChecked reads its component type, so a bind must come before any
	 * checkbox change.
	 */
	public FormCheckpointBalanceAdditionalRowGroup rowGroup;
	
	public FormCheckpointBalanceAdditionalGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}
	
	@Override
	public void onBind(final FormCheckpointBalanceAdditionalRowGroup rowGroup) {
		super.onBind(rowGroup);
		this.rowGroup = rowGroup;
		// Forces the input state on every bind, then applies it to the row group's input models.
		setComponentState(FormInputState.INPUT);
		setInputModelState(rowGroup);
	}
	
	@Override
	public void onCheckboxChecked(final FormCheckboxInputFieldModel checkboxModel) {
		// Component types other than these two leave the requestor unchanged but still trigger the
		// dependency check below.
		switch (rowGroup.getComponentType()) {
			case BALANCE_TRANSFER:
				SelroRaDelegates.getRequestor().setBalanceTransfersChecked(checkboxModel.isSelected());
				break;
			case ADDITIONAL_CARDHOLDER:
				SelroRaDelegates.getRequestor().setAdditionalCardholdersChecked(checkboxModel.isSelected());
				break;
			default:
				break;
		}
		actionListener.onCheckDependency(getAdapterPosition());
		
		// The base checkbox handling runs only when the box is cleared; checking the box skips it.
		if (!checkboxModel.isSelected()) {
			super.onCheckboxChecked(checkboxModel);
		}
	}
}

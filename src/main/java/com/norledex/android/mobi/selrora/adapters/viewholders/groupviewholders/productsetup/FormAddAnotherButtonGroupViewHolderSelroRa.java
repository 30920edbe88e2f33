/*
 * Handles a tap on an add-another button row group. It marks the bound item checked, tells the
 * shared requestor whether a balance transfer or an additional cardholder was added, and asks the
 * action listener to recheck dependencies from this row's position.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormAddAnotherButtonRowGroup;
import com.norledex.android.mobi.selrora.types.CreditSetupComponentType;

public class FormAddAnotherButtonGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormAddAnotherButtonRowGroup> {
	
	/**
	 * Kept from the last bind so onClick can read the component type; it is null until onBind has
	 * run.
	 */
	public FormAddAnotherButtonRowGroup rowGroup;
	
	public FormAddAnotherButtonGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}
	
	@Override
	public void onBind(final FormAddAnotherButtonRowGroup rowGroup) {
		super.onBind(rowGroup);
		this.rowGroup = rowGroup;
	}
	
	@Override
	public void onClick(final SelroRaBaseViewHolder viewHolder, final View view) {
		super.onClick(viewHolder, view);
		getItem().setChecked(true);
		// Only the balance transfer type takes the first branch; every other component type is
		// reported as an additional cardholder.
		if (rowGroup.getComponentType() == CreditSetupComponentType.BALANCE_TRANSFER) {
			SelroRaDelegates.getRequestor().balanceTransferAdded();
		} else {
			SelroRaDelegates.getRequestor().additionalCardholderAdded();
		}
		// Runs last, after the item has been checked and the requestor updated.
		actionListener.onCheckDependency(getAdapterPosition());
	}
}

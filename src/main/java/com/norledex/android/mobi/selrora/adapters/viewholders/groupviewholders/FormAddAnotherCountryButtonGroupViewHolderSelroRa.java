/*
 * Group holder whose clicks first go through the base handling, which passes them to the
 * requestor. It then asks the action listener to recheck dependencies at this holder's adapter
 * position.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.itc.FormAddAnotherCountryButtonRowGroup;

public class FormAddAnotherCountryButtonGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormAddAnotherCountryButtonRowGroup> {
	public FormAddAnotherCountryButtonGroupViewHolderSelroRa(ViewGroup parent) {
		super(parent);
	}

	@Override
	public void onClick(SelroRaBaseViewHolder clickedHolder, View view) {
		super.onClick(clickedHolder, view);
		actionListener.onCheckDependency(this.getAdapterPosition());
	}
}

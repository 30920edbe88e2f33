/*
 * Forwards the OSAB instruction group's click to the requestor from the shared delegates, as the
 * plain instruction group does.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.models.rowgroups.FormOSABInstructionRowGroup;

public class FormOSABInstructionGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormOSABInstructionRowGroup> {
	public FormOSABInstructionGroupViewHolderSelroRa(final ViewGroup container) {
		super(container);
	}

	@Override
	public void onOSABClicked() {
		SelroRaDelegates.getRequestor().onOSABClicked();
	}
}

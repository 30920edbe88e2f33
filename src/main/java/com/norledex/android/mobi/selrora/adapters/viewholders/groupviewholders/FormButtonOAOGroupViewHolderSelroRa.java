/*
 * Group holder that reports clicks on the button_ll view to the action listener's generic button
 * callback.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.FormButtonOAORowGroup;

public class FormButtonOAOGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormButtonOAORowGroup> {

	public FormButtonOAOGroupViewHolderSelroRa(ViewGroup parent) {
		super(parent);
	}

	@Override
	public void onClick(SelroRaBaseViewHolder clickedHolder, View view) {
		// The listener must be set before any click, and the base requestor forwarding is skipped.
		if (view.getId() == R.id.button_ll) {
			actionListener.onButtonClicked();
		}
	}
}

/*
 * Group holder that turns a click on the button_ll view into the action listener's OSAB button
 * callback.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.FormBookAppointmentButtonRowGroup;

public class FormBookAppointmentButtonGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormBookAppointmentButtonRowGroup> {
	public FormBookAppointmentButtonGroupViewHolderSelroRa(ViewGroup parent) {
		super(parent);
	}

	@Override
	public void onClick(SelroRaBaseViewHolder holder, View view) {
		// Replaces the base forwarding, so the requestor is not told of clicks. Other views, or
		// clicks with no listener set, do nothing.
		if ((actionListener != null) && view.getId() == R.id.button_ll) {
			actionListener.onOSABButtonClicked();
		}
	}
}

/*
 * Stores the group model's registration-allowed flag when bound and hands it to the listener when
 * the button_ll view is tapped.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.FormRegisterButtonRowGroup;

public class FormRegisterButtonGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormRegisterButtonRowGroup> {

	/**
	 * Stays false until the first bind, so a tap before binding reports registration as not
	 * allowed.
	 */
	public boolean registrationAllowed = false;

	@Override
	public void onBind(final FormRegisterButtonRowGroup model) {
		super.onBind(model);

		registrationAllowed = model.getRegistationAllowed();
	}

	public FormRegisterButtonGroupViewHolderSelroRa(final ViewGroup container) {
		super(container);
	}

	@Override
	public void onClick(final SelroRaBaseViewHolder viewHolder, final View childView) {
		// Sends the value from the last bind; it is not read again from the model here.
		if (actionListener != null && childView.getId() == R.id.button_ll) {
			actionListener.onRegisterButtonClicked(registrationAllowed);
		}
	}

}

/*
 * Shows an occupation input row group whose whole container acts as a button. A tap hands the
 * bound item to the action listener to start the occupation activity, and a row group with errors
 * gets an error selector background on its empty view.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.employment;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormOccupationInputRowGroup;

public class FormOccupationInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormOccupationInputRowGroup> {
	
	public FormOccupationInputGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}
	
	@Override
	public void setupView(final View view) {
		super.setupView(view);
		// Registers this holder as the container's click listener, so taps anywhere on the
		// container reach onClick below.
		container.setOnClickListener(this);
	}
	
	@Override
	public void onClick(final View view) {
		// Taps are ignored until an action listener has been set.
		if (actionListener != null) {
			actionListener.onStartOccupationActivity(getItem());
		}
	}
	
	@Override
	public void onBindInputContainers(final FormOccupationInputRowGroup rowGroup) {
		// The base containers are bound first, so the error background below replaces whatever
		// background they set.
		super.onBindInputContainers(rowGroup);
		if (rowGroup.hasErrors()) {
			emptyView.setBackgroundResource(R.drawable.dc_oao_occupation_error_selector);
			// Puts the new background drawable into the activated state right away, so it shows
			// its activated look without waiting for a view state change.
			int[] viewStateSet = {android.R.attr.state_activated};
			emptyView.getBackground().setState(viewStateSet);
		}
	}
}

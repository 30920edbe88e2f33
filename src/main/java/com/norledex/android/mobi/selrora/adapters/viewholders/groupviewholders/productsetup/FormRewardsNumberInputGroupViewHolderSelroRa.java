/*
 * Shows a rewards number input row group with a help icon. The icon is found in setupView, given
 * its image and a click listener carrying the row's instructions on each bind, and shown only
 * while the input is empty. setupView must run before onBind or setInputModelState, since both use
 * the icon without a null check.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup;

import app.ui.handlers.ActionClickListener;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.listeners.FormActionListener;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormRewardsNumberInputRowGroup;

public class FormRewardsNumberInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormRewardsNumberInputRowGroup>{

	/**
	 * Set in setupView; null before that.
	 */
	public ImageView helpIcon;

	public FormRewardsNumberInputGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}

	// Accessors for the help icon's click listener
	public static FormActionListener actionListenerOf(final FormRewardsNumberInputGroupViewHolderSelroRa cart) {
		return cart.actionListener;
	}

	/**
	 * Returns the same listener as actionListenerOf.
	 */
	public static FormActionListener cartActionListener(final FormRewardsNumberInputGroupViewHolderSelroRa cart) {
		return cart.actionListener;
	}

	@Override
	public void setupView(final View view) {
		super.setupView(view);
		// The help icon is looked up under the calendar_icon id in this row's layout.
		helpIcon = view.findViewById(R.id.calendar_icon);
	}

	@Override
	public void onBind(final FormRewardsNumberInputRowGroup informationRowGroup) {
		super.onBind(informationRowGroup);

		// The instructions are parsed as HTML and flattened to plain text before being passed to
		// the icon's click listener with the close text.
		final String myInformation = String.valueOf(Html.fromHtml(informationRowGroup.getInstructions()));
		final String closeText = getString(R.string.close);
		helpIcon.setImageResource(R.drawable.dc_ic_help_info);
		helpIcon.setOnClickListener(new ActionClickListener(this, 0, myInformation, closeText));
	}

	@Override
	public void setInputModelState(final FormRewardsNumberInputRowGroup rowGroup) {
		super.setInputModelState(rowGroup);

		// Only the empty state shows the help icon; every other state hides it and removes it from
		// the layout.
		switch (rowGroup.getInputState()) {
			case EMPTY:
				helpIcon.setVisibility(View.VISIBLE);
				break;
			default:
				helpIcon.setVisibility(View.GONE);
				break;
		}
	}
}

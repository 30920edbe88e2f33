/*
 * Turns a button tap in the footer action bar into a request, through the action listener, to move
 * to the next page, passing the tapped button.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.FormFooterActionBarRowGroup;

public class FormFooterActionBarGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormFooterActionBarRowGroup> {
	public FormFooterActionBarGroupViewHolderSelroRa(final ViewGroup container) {
		super(container);
	}

	@Override
	public void onClick(final SelroRaBaseViewHolder viewHolder, final View childView) {
		// Taps on views that are not Buttons are ignored, and so is every tap when no listener is
		// set.
		if (childView instanceof Button) {
			final Button btn = (Button) childView;
			if (actionListener != null) {
				actionListener.onTransitionNextPage(btn);
			}
		}
	}

}

/*
 * Shows or hides a collapsible web row in the rates and fees group. A tap on the collapsible cell
 * flips that row's hidden flag and then asks the listener to refresh adapter item 0. Other taps
 * are ignored.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.CollapsableWebViewHolderSelroRa;
import com.norledex.android.mobi.selrora.models.formmodels.FormCollapsableWebModel;
import com.norledex.android.mobi.selrora.models.rowgroups.FormRatesAndFeesRowGroup;

public class FormRatesAndFeesGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormRatesAndFeesRowGroup> {
	public FormRatesAndFeesGroupViewHolderSelroRa(final ViewGroup container) {
		super(container);
	}

	@Override
	public void onClick(final SelroRaBaseViewHolder viewHolder, final View childView) {
		if (childView.getId() == R.id.collapsable_clickable_cell) {
			final CollapsableWebViewHolderSelroRa collapseVH = (CollapsableWebViewHolderSelroRa) viewHolder;

			final FormCollapsableWebModel model = (FormCollapsableWebModel) collapseVH.getItem();

			// The cast above assumes the tapped cell belongs to a collapsible web holder; toggling
			// means two taps restore the state.
			if (model.isHidden()) {
				model.setHidden(false);
			} else {
				model.setHidden(true);
			}
			// Only the model changes; the view updates when the listener handles this refresh.
			if (actionListener != null) {
				actionListener.onNotifyItemChangedRunnable(0);
			}
		}
	}
}

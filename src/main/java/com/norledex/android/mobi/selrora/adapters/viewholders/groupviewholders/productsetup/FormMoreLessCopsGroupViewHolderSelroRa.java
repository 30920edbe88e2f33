/*
 * Shows a more-or-less row group. Dependency updates and taps both send this row's adapter
 * position to the action listener for a dependency check, and a scroll request asks the listener
 * to scroll to that position.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormCopsRowGroup;

public class FormMoreLessCopsGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormCopsRowGroup> {
	
	public FormMoreLessCopsGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}

	@Override
	public void updateUIDependencies() {
		actionListener.onCheckDependency(getAdapterPosition());
	}
	
	/**
	 * The base click handler is not called, so a tap on any view of this row only triggers the
	 * dependency check.
	 */
	@Override
	public void onClick(final SelroRaBaseViewHolder viewHolder, final View view) {
		actionListener.onCheckDependency(getAdapterPosition());
	}
	
	@Override
	public void scrollToCurrentRowGroup() {
		actionListener.scrollToRowGroup(getAdapterPosition());
	}
}

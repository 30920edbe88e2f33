/*
 * Shows a product setup subheader row group with a remove button. A tap on that button asks the
 * action listener to remove the section, using the component type kept from the last bind and this
 * row's adapter position.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormSubheaderRemoveRowGroup;

public class FormSubHeaderRemoveGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormSubheaderRemoveRowGroup> {
	
	/**
	 * Kept from the last bind so onClick can read the component type; it is null until onBind has
	 * run.
	 */
	public FormSubheaderRemoveRowGroup rowGroup;
	
	public FormSubHeaderRemoveGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}
	
	@Override
	public void onBind(final FormSubheaderRemoveRowGroup rowGroup) {
		super.onBind(rowGroup);
		this.rowGroup = rowGroup;
	}
	
	@Override
	public void onClick(final SelroRaBaseViewHolder viewHolder, final View view) {
		// Taps on any other view are ignored, and the base click handler is never called.
		if (view.getId() == R.id.removeButton) {
			actionListener.removeProductSetupSection(rowGroup.getComponentType(), getAdapterPosition());
		}
	}
}

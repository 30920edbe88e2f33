/*
 * Group holder for a divider row group, with all binding and clicks left to the base class.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.termsandconditions.FormDividerRowGroup;

public class FormDividerGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormDividerRowGroup> {
	public FormDividerGroupViewHolderSelroRa(ViewGroup parent) {
		super(parent);
	}
}

/*
 * Binds a more-or-less pay row group through the generic group view holder, adding no behaviour
 * beyond what the base class provides.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormMorelessPayProRowGroup;

public class FormMoreLessPayProGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormMorelessPayProRowGroup> {
	
	/**
	 * Passes the parent group unchanged to the base group view holder constructor.
	 */
	public FormMoreLessPayProGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}
}

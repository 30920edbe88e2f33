/*
 * Binds a more-or-less additional fee row group through the generic group view holder, adding no
 * behaviour beyond what the base class provides.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormMorelessAdditionalFeeRowGroup;

public class FormMoreLessAdditionalFeeGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormMorelessAdditionalFeeRowGroup> {
	
	/**
	 * Passes the parent group unchanged to the base group view holder constructor.
	 */
	public FormMoreLessAdditionalFeeGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}
}

/*
 * Binds an employer name input row group through the generic input group view holder; it adds no
 * behaviour of its own, so all binding, state and click handling comes from the base class.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.employment;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormEmployerNameInputRowGroup;

public class FormEmployerNameInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormEmployerNameInputRowGroup> {
	
	/**
	 * Passes the parent group unchanged to the base input group view holder constructor.
	 */
	public FormEmployerNameInputGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}
}

/*
 * Group holder for an OSAB button row group that adds nothing to the base binding and click
 * forwarding.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.FormOSABButtonRowGroup;

public class FormBadgeButtonGroupViewHolder extends SelroRaBaseGroupViewHolder<FormOSABButtonRowGroup> {
	public FormBadgeButtonGroupViewHolder(ViewGroup parent) {
		super(parent);
	}

}

/*
 * Group holder for a sub-header row group that leaves binding, clicks and layout entirely to the
 * base class.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.FormSubHeaderRowGroup;

public class FormBusinessInfoSubHeaderGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormSubHeaderRowGroup> {
	public FormBusinessInfoSubHeaderGroupViewHolderSelroRa(ViewGroup parent) {
		super(parent);
	}
}

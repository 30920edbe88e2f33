/*
 * Binds a record keeping input row group through the generic input group holder, but forces the
 * input state on every bind regardless of the state the base bind set.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormRecordKeepingInputRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

public class FormRecordKeepingInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormRecordKeepingInputRowGroup> {
	
	public FormRecordKeepingInputGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}
	
	/**
	 * The base bind runs first, then the input state is set and applied to the row group's input
	 * models, so these two calls decide the final state.
	 */
	@Override
	public void onBind(final FormRecordKeepingInputRowGroup rowGroup) {
		super.onBind(rowGroup);
		setComponentState(FormInputState.INPUT);
		setInputModelState(rowGroup);
	}
	
}

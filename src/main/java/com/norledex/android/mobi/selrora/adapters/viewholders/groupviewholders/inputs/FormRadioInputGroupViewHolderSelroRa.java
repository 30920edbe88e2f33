/*
 * Binds a radio row group, then switches the component into INPUT state and applies the input
 * model state for the bound row.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormRadioInputRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

public class FormRadioInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormRadioInputRowGroup> {

    @Override
    public void onBind(FormRadioInputRowGroup rowGroup) {
        super.onBind(rowGroup);

        // This is set on every bind, whatever state the base binding left.
        setComponentState(FormInputState.INPUT);
        setInputModelState(rowGroup);
    }

    public FormRadioInputGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }
}

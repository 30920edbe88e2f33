/*
 * View holder for a text-input row group that uses the base input-group layout but replaces the
 * one-argument click handler with an empty body, so a tap on its empty or complete summary never
 * switches it into input mode.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormTextInputRowGroup;

public class FormAgeGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormTextInputRowGroup> {

    public FormAgeGroupViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public void onClick(View view) {
    }
}

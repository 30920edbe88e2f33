/*
 * View holder for an email row group that adds nothing to the base input-group holder, so binding,
 * focus and state display all come from there.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormEmailInputRowGroup;

public class FormEmailInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormEmailInputRowGroup> {

    public FormEmailInputGroupViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup);
    }
}

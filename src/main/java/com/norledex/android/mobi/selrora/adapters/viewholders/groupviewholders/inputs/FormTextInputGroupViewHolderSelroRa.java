/*
 * Handles a text input row group entirely through the inherited base input-group behaviour and
 * adds only the parent-taking constructor.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormTextInputRowGroup;

public class FormTextInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormTextInputRowGroup> {

    public FormTextInputGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }
}

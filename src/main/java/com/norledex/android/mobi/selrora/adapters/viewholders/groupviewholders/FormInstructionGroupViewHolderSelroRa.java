/*
 * Forwards the instruction group's OSAB click to the requestor returned by the shared delegates.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.models.rowgroups.FormInstructionRowGroup;

public class FormInstructionGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormInstructionRowGroup> {
    public FormInstructionGroupViewHolderSelroRa(final ViewGroup container) {
        super(container);
    }

    @Override
    public void onOSABClicked() {
        // The requestor is looked up on each click, not kept by this holder.
        SelroRaDelegates.getRequestor().onOSABClicked();
    }

}

/*
 * Raw-typed group holder for text instructions, with no behaviour of its own.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.ViewGroup;

public class FormTextInstructionGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder {
    public FormTextInstructionGroupViewHolderSelroRa(final ViewGroup container) {
        super(container);
    }
}

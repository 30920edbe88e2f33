/*
 * Group holder for the confirmation body rows; only the constructor is defined, so binding and
 * click handling come from the base group holder.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.confirmation;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormConfirmationBodyRowGroup;

public class FormConfirmationBodyGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormConfirmationBodyRowGroup> {


    public FormConfirmationBodyGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }
}

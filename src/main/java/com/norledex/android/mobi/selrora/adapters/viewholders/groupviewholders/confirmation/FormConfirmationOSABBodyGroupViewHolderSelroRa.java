package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.confirmation;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormConfirmationOSABBodyRowGroup;

/**
 * Group view holder for the OSAB confirmation body row group; all behaviour comes from the base
 * group holder.
 */
public class FormConfirmationOSABBodyGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormConfirmationOSABBodyRowGroup> {
    public FormConfirmationOSABBodyGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }
}

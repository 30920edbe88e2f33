/*
 * Group holder for the confirmation message rows, typed to the OSAB message row group; everything
 * besides construction is inherited from the base group holder.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.confirmation;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormConfirmationOSABMessageRowGroup;

public class FormConfirmationMessageGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormConfirmationOSABMessageRowGroup> {

    public FormConfirmationMessageGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

}

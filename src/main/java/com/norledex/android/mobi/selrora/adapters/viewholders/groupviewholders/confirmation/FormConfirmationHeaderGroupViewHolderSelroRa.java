/*
 * Group holder for the confirmation header rows; it defines only a constructor, which passes the
 * parent view group to the base group holder.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.confirmation;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormConfirmationHeaderRowGroup;

public class FormConfirmationHeaderGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormConfirmationHeaderRowGroup> {

    public FormConfirmationHeaderGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }
}

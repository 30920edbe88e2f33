/*
 * Group holder for a message-screen row group that keeps all behaviour from the base group holder.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.FormMessageScreenRowGroup;

public class FormMessageScreenGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormMessageScreenRowGroup> {
    public FormMessageScreenGroupViewHolderSelroRa(final ViewGroup container) {
        super(container);
    }


}

/*
 * Group holder for a progress-bar row group that keeps all behaviour from the base group holder.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.FormProgressBarRowGroup;

public class FormProgressBarGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormProgressBarRowGroup> {
    public FormProgressBarGroupViewHolderSelroRa(final ViewGroup container) {
        super(container);
    }


}

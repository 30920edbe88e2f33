/*
 * Group holder for a hard-stop row group that keeps all behaviour from the base group holder.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.FormHardStopRowGroup;

public class FormHardStopGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormHardStopRowGroup> {
    public FormHardStopGroupViewHolderSelroRa(final ViewGroup container) {
        super(container);
    }


}

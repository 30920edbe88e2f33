/*
 * Group holder for the wait screen rows; it adds nothing to the base group holder beyond its
 * constructor.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.FormWaitScreenRowGroup;

public class FormWaitScreenGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormWaitScreenRowGroup> {
    public FormWaitScreenGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

}

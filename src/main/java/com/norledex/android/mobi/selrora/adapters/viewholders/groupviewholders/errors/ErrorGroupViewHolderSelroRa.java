/*
 * Group holder for the form error row group; only the constructor is declared, so all display and
 * click behavior comes from the base group holder.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.errors;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.errors.FormErrorRowGroup;

public class ErrorGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormErrorRowGroup> {
    public ErrorGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }
}

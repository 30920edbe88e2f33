/*
 * Shows the existing credit available row group purely through the base input group view holder;
 * its constructor just passes the parent view upward.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information.ExistingCreditAvailableRowGroup;

public class FormExistingCreditAvailableGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<ExistingCreditAvailableRowGroup> {

    public FormExistingCreditAvailableGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

}

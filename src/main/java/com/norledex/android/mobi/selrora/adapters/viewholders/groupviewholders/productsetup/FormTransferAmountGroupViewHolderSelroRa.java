package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.TransferAmountRowGroup;

/**
 * Group view holder for TransferAmountRowGroup; all binding and input handling come from
 * SelroRaBaseInputGroupViewHolder, so this class only fixes the row group type.
 */
public class FormTransferAmountGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<TransferAmountRowGroup>
{
    public FormTransferAmountGroupViewHolderSelroRa(ViewGroup parent)
    {
        super(parent);
    }
}

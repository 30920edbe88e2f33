/*
 * Binds a FormTextSummaryRowGroup with only inherited base group behaviour; it adds no bind or
 * click logic.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.newapplicantcomponents.FormTextSummaryRowGroup;

/**
 * {@link SelroRaBaseGroupViewHolder} representing
 * {@link FormTextSummaryRowGroup}
 */

public class FormTextSummaryGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormTextSummaryRowGroup>
{
    public FormTextSummaryGroupViewHolderSelroRa(ViewGroup parent)
    {
        super(parent);

    }

}

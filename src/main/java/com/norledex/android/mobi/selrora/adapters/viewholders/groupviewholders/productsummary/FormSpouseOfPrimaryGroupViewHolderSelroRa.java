/*
 * Binds a FormSpouseOfPrimarySummaryRowGroup, the spouse-of-primary applicant summary, using only
 * the base group view holder behaviour, with no click or bind overrides of its own.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.oldapplicantcomponents.FormSpouseOfPrimarySummaryRowGroup;

/**
 * {@link SelroRaBaseGroupViewHolder} representing
 * {@link FormSpouseOfPrimarySummaryRowGroup}
 */

public class FormSpouseOfPrimaryGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormSpouseOfPrimarySummaryRowGroup>
{
    public FormSpouseOfPrimaryGroupViewHolderSelroRa(ViewGroup parent)
    {
        super(parent);

    }

}

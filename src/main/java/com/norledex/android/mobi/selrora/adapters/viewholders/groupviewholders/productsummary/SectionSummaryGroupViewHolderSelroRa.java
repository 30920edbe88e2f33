/*
 * Single holder for any BaseSectionSummaryRowGroup subtype, since the wildcard type argument
 * accepts every group that extends it, whatever its generic parameter.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.BaseSectionSummaryRowGroup;

/**
 * {@link SelroRaBaseGroupViewHolder} representing
 * {@link BaseSectionSummaryRowGroup} type groups
 */
public class SectionSummaryGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<BaseSectionSummaryRowGroup<?>>
{
    public SectionSummaryGroupViewHolderSelroRa(ViewGroup parent)
    {
        super(parent);
    }

    /**
     * Replaces the base click handling with an empty body, so taps inside these groups start
     * nothing from this holder.
     */
    @Override
    public void onClick(SelroRaBaseViewHolder clickedViewHolder, View view)
    {
        // Clicks are ignored for generic section groups
    }
}

/*
 * Binds a FormProdSumCredSubHeaderRowGroup with nothing but the base group behaviour: unlike the
 * credit sub-header holder for the same group type, it overrides no click handling.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit.FormProdSumCredSubHeaderRowGroup;

/**
 * {@link SelroRaBaseGroupViewHolder} representing
 * {@link FormProdSumCredSubHeaderRowGroup}
 */

public class FormProdSumBusinessSubHeaderGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormProdSumCredSubHeaderRowGroup>
{
    /**
     * Only forwards the parent to the base constructor, which builds the group's views.
     */
    public FormProdSumBusinessSubHeaderGroupViewHolderSelroRa(ViewGroup parent)
    {
        super(parent);
    }

}

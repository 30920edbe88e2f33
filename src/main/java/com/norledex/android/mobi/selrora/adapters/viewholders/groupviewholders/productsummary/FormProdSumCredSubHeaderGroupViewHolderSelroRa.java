/*
 * Credit product sub-header on the summary: tapping its edit button asks the action listener to
 * fetch the "product-setup-credit" step, which sends the user back to edit the credit product
 * setup.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit.FormProdSumCredSubHeaderRowGroup;

/**
 * {@link SelroRaBaseGroupViewHolder} representing
 * {@link FormProdSumCredSubHeaderRowGroup}
 */

public class FormProdSumCredSubHeaderGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormProdSumCredSubHeaderRowGroup>
{
    public FormProdSumCredSubHeaderGroupViewHolderSelroRa(ViewGroup parent)
    {
        super(parent);

    }

    @Override
    public void onClick(SelroRaBaseViewHolder clickedViewHolder, View view)
    {
        // Only the edit button id is acted on; any other tapped view in the group is ignored.
        if(view.getId() == R.id.edit_button)
        {
            actionListener.fetchProduct("product-setup-credit");
        }
    }
}

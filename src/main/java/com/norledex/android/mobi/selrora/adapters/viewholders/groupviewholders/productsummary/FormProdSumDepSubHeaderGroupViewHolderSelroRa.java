/*
 * Deposit product sub-header on the summary: its edit button asks the action listener to fetch
 * "product-setup-deposit", leading back to the deposit product setup step.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.deposit.FormProdSumDepSubHeaderRowGroup;

/**
 * {@link SelroRaBaseGroupViewHolder} representing
 * {@link FormProdSumDepSubHeaderRowGroup}
 */

public class FormProdSumDepSubHeaderGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormProdSumDepSubHeaderRowGroup>
{
    public FormProdSumDepSubHeaderGroupViewHolderSelroRa(ViewGroup parent)
    {
        super(parent);

    }

    @Override
    public void onClick(SelroRaBaseViewHolder clickedViewHolder, View view)
    {
        // Any view id other than the edit button falls through with no action.
        if(view.getId() == R.id.edit_button)
        {
            actionListener.fetchProduct("product-setup-deposit");
        }
    }
}

/*
 * Shows the deposit home branch summary group: after the base bind, rows whose model is marked
 * hidden are removed from layout. Tapping the edit button asks the action listener to open the
 * branch locator so the branch can be chosen again.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.deposit.FormDepHomeBranchSummaryRowGroup;

/**
 * {@link SelroRaBaseGroupViewHolder} representing
 * {@link FormDepHomeBranchSummaryRowGroup}
 */

public class FormDepHomeBranchGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormDepHomeBranchSummaryRowGroup>
{


    public FormDepHomeBranchGroupViewHolderSelroRa(ViewGroup parent)
    {
        super(parent);

    }

    @Override
    public void onBind(final FormDepHomeBranchSummaryRowGroup data) {
        super.onBind(data);
        // Walks the row holders the base bind has just set up; each item is cast to
        // FormRowModelOAO, so any other model type would throw ClassCastException.
        for(SelroRaBaseFormViewHolder viewHolder: containerViewHolders)
        {
            if(((FormRowModelOAO)viewHolder.getItem()).isHidden())
            {
                // GONE removes the row from layout entirely; rows not flagged hidden are not
                // touched here.
                viewHolder.itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(SelroRaBaseViewHolder clickedViewHolder, View view)
    {
        // Any other clicked view id falls through with no action.
        if(view.getId() == R.id.edit_button)
        {
            actionListener.launchBranchLocator();
        }
    }
}

/*
 * Shows the credit delivery address summary group: once the base class has bound the group, each
 * row whose model is flagged hidden is collapsed. A tap on the edit button asks the shared action
 * listener to open the home delivery flow.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit.FormCredDeliveryAddressSummaryRowGroup;

/**
 * {@link SelroRaBaseGroupViewHolder} representing
 * {@link FormCredDeliveryAddressSummaryRowGroup}
 */

public class FormCredDeliveryAddressGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormCredDeliveryAddressSummaryRowGroup>
{


    public FormCredDeliveryAddressGroupViewHolderSelroRa(ViewGroup parent)
    {
        super(parent);

    }

    @Override
    public void onBind(final FormCredDeliveryAddressSummaryRowGroup data) {
        // The base bind runs first, so containerViewHolders holds the row holders for this data
        // before the loop reads it.
        super.onBind(data);

        // Every child item must be a FormRowModelOAO or the cast throws ClassCastException; rows
        // that are not hidden are left with the visibility they already have.
        for(SelroRaBaseFormViewHolder viewHolder: containerViewHolders)
        {
            if(((FormRowModelOAO)viewHolder.getItem()).isHidden())
            {
                // GONE rather than INVISIBLE, so the row takes no space and the rows below it
                // close up.
                viewHolder.itemView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(SelroRaBaseViewHolder clickedViewHolder, View view)
    {
        // Matched by view id, not by clickedViewHolder, so an edit button in any row of the group
        // opens the same flow.
        if(view.getId() == R.id.edit_button)
        {
            actionListener.launchHomeDelivery();
        }
        else if(view.getId() == R.id.info_icon)
        {

        }
    }
}

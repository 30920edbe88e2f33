/*
 * Handles clicks for the branch sub-header on the product summary. The edit button opens the
 * branch locator; the info icon turns the sub-header DTO's HTML tooltip into plain text and shows
 * it in a simple alert, titled with the expand text and carrying the collapse text as the expanded
 * title.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.FormProdSumBranchSubHeaderRowGroup;

/**
 * {@link SelroRaBaseGroupViewHolder} representing
 * {@link FormProdSumBranchSubHeaderRowGroup}
 */

public class FormProdSumBranchSubHeaderGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormProdSumBranchSubHeaderRowGroup>
{
    public FormProdSumBranchSubHeaderGroupViewHolderSelroRa(ViewGroup parent)
    {
        super(parent);

    }

    @Override
    public void onClick(SelroRaBaseViewHolder clickedViewHolder, View view)
    {
        // Branches on the id of the tapped view, so the same handler serves both the edit button
        // and the info icon.
        if(view.getId() == R.id.edit_button)
        {
            actionListener.launchBranchLocator();
        }
        else if(view.getId() == R.id.info_icon)
        {
            FormSubHeaderDTO subHeaderDTO = rowGroup.getFormSubHeaderDTO();
            String html = subHeaderDTO.getTooltip();
            // Markup is dropped by converting the parsed Spanned to a String, so the alert shows
            // only the text content.
            String message = Html.fromHtml(html).toString();
            String title = subHeaderDTO.getExpand();
            String expandedTitle = subHeaderDTO.getCollapse();
            // Only the info branch checks for a listener before using it; when none is set, the
            // parsed text is simply discarded.
            if(actionListener != null)
            {
                actionListener.openInfoWindow("simple_alert", title, message, expandedTitle, null);
            }
        }
    }
}

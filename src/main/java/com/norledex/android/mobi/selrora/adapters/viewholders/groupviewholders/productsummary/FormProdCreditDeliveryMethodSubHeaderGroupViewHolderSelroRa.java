/*
 * Handles clicks for the credit delivery method sub-header. The edit button opens the home
 * delivery flow, while the info icon builds a simple alert from the group's FormSubHeaderDTO: the
 * tooltip HTML becomes the message, and the expand and collapse texts become the title and
 * expanded title.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.FormProdSumCreditDeliveryMethodHeaderRowGroup;

/**
 * {@link SelroRaBaseGroupViewHolder} representing
 * {@link FormProdSumCreditDeliveryMethodHeaderRowGroup}
 */
public class FormProdCreditDeliveryMethodSubHeaderGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormProdSumCreditDeliveryMethodHeaderRowGroup>
{

    public FormProdCreditDeliveryMethodSubHeaderGroupViewHolderSelroRa(ViewGroup parent)
    {
        super(parent);

    }

    @Override
    public void onClick(SelroRaBaseViewHolder clickedViewHolder, View view)
    {
        if(view.getId() == R.id.edit_button)
        {
            actionListener.launchHomeDelivery();
        }
        else if(view.getId() == R.id.info_icon)
        {
            // Reads the DTO of the bound group, so this branch relies on onBind having set
            // rowGroup before the icon can be tapped.
            FormSubHeaderDTO subHeaderDTO = rowGroup.getFormSubHeaderDTO();
            String html = subHeaderDTO.getTooltip();
            // Html.fromHtml parses the markup and toString keeps only the text, so a tooltip like
            // <b>Fees</b> apply arrives as the plain text "Fees apply".
            String message = Html.fromHtml(html).toString();
            String title = subHeaderDTO.getExpand();
            String expandedTitle = subHeaderDTO.getCollapse();
            if(actionListener != null)
            {
                // The "simple_alert" key picks the window style; the last argument is passed as
                // null.
                actionListener.openInfoWindow("simple_alert", title, message, expandedTitle, null);
            }
        }
    }
}

/*
 * Section summary group whose edit button jumps to the step named by the tapped section title. The
 * step name comes from the clicked row's model rather than from the group, so each section title
 * in one group can lead to its own transition.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionTitleModel;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.newapplicantcomponents.FormSectionSummaryRowGroup;

/**
 * {@link SelroRaBaseGroupViewHolder} representing
 * {@link FormSectionSummaryRowGroup}
 */

public class FormSectionSummaryGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormSectionSummaryRowGroup>
{



    public FormSectionSummaryGroupViewHolderSelroRa(ViewGroup parent)
    {
        super(parent);

    }

    @Override
    public void onClick(SelroRaBaseViewHolder clickedViewHolder, View view)
    {
        if(view.getId() == R.id.edit_button)
        {
            // The instanceof check skips edit taps coming from rows whose model is not a section
            // title, so no cast can fail here.
            if(clickedViewHolder.getItem() instanceof FormSectionTitleModel)
            {
                FormSectionTitleModel sectionTitleModel = (FormSectionTitleModel) clickedViewHolder.getItem();
                // TextUtils.isEmpty is true for both null and "", so a title with no edit
                // transition does nothing when tapped.
                if(!TextUtils.isEmpty(sectionTitleModel.getEditTransition()))
                {
                    actionListener.fetchProduct(sectionTitleModel.getEditTransition());
                }
            }

        }
    }
}

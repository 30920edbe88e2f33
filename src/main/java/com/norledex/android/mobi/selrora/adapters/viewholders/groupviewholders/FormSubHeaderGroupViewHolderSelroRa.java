/*
 * Opens a simple alert with the sub-header's tooltip when the info icon is tapped. The tooltip
 * HTML is flattened to plain text, and the alert's title and close texts come from the same
 * sub-header data.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.FormSubHeaderRowGroup;

public class FormSubHeaderGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormSubHeaderRowGroup> {
	public FormSubHeaderGroupViewHolderSelroRa(final ViewGroup container) {
		super(container);
	}

	@Override
	public void onClick(final SelroRaBaseViewHolder viewHolder, final View childView) {
	    if (childView.getId() == R.id.info_icon) {
            final FormSubHeaderDTO dto = rowGroup.getFormSubHeaderDTO();

            // The DTO and its tooltip are read without null checks, so a sub-header with an info
            // icon needs both.
            final String tooltip = Html.fromHtml(dto.getTooltip()).toString();
            final String expand = dto.getExpand();
            final String collapse = dto.getCollapse();
            if (actionListener != null) {
                actionListener.openInfoWindow("simple_alert", expand, tooltip, collapse, null);
            }
        }
    }
}

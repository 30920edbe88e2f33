/*
 * Shows the text stored in a tapped instruction row's tag in an info window, after turning HTML
 * bullet lists into plain bullet lines. Information rows also supply their own expand and collapse
 * labels.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.InformationViewHolderSelroRa;
import com.norledex.android.mobi.selrora.models.formmodels.FormInformationModel;
import com.norledex.android.mobi.selrora.models.rowgroups.FormInstructionsListRowGroup;

public class FormInstructionsListGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormInstructionsListRowGroup> {
	public FormInstructionsListGroupViewHolderSelroRa(final ViewGroup container) {
		super(container);
	}

	@Override
	public void onClick(final SelroRaBaseViewHolder viewHolder, final View childView) {
		// A null or empty tag does nothing.
		if (childView.getTag() != null && !((String) childView.getTag()).isEmpty()) {
			// Example: "<ul><li>A</li><li>B</li></ul>" becomes "<br>•\tA<br>•\tB<p>", which
			// fromHtml then renders as plain text with each item on its own bullet line.
			final String html = Html.fromHtml(((String) childView.getTag()).replaceAll("(<ul><li>)", "<br>•\t").replaceAll("(</li><li>)", "<br>•\t").replaceAll("(</li></ul>)", "<p>")).toString();
			String expand = null;
			// Rows of other types keep a null expand label and the generic close label.
			String collapse = getString(R.string.close);
			if (viewHolder instanceof InformationViewHolderSelroRa) {
				final InformationViewHolderSelroRa tooltipVH = (InformationViewHolderSelroRa) viewHolder;
				expand = tooltipVH.getItem().getExpand();
				collapse = tooltipVH.getItem().getCollapse();
			}
			if (actionListener != null) {
				actionListener.openInfoWindow("simple_alert", expand, html, collapse, null);
			}
		}
	}
}

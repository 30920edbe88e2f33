/*
 * Shows an employment length input row group through the generic input group holder, then rewrites
 * the accessibility descriptions of its title and value views after each bind.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.employment;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.duration.FormEmploymentLengthInputRowGroup;

public class FormEmploymentLengthInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormEmploymentLengthInputRowGroup> {
	
	public FormEmploymentLengthInputGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}
	
	/**
	 * Runs the base bind first so the title and value views already hold the current text when
	 * their content descriptions are built from it.
	 */
	@Override
	public void onBind(final FormEmploymentLengthInputRowGroup rowGroup) {
		super.onBind(rowGroup);
		// Without an accessibility label, the descriptions set by the base bind stay as they are.
		if (rowGroup.getAccessibilityLabelDTO() != null) {
			// Hyphens become commas, so a value shown as "2-3" is described as "2,3"; each
			// description is then the text, a period and the label's expand text.
			String accessibilityText = completeValueTV.getText().toString().replace("-", ",");
			emptyTitleTV.setContentDescription(emptyTitleTV.getText() + ". " + rowGroup.getAccessibilityLabelDTO().getExpand());
			completeValueTV.setContentDescription(accessibilityText + ". " + rowGroup.getAccessibilityLabelDTO().getExpand());
		}
	}
}

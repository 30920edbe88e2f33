/*
 * Shows a self-employed picker row group. After each bind it appends the accessibility label's
 * expand text to the title and value descriptions, and each picker choice is reported to the
 * action listener as a yes or no flag.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.employment;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormSelfEmployedInputRowGroup;

public class FormSelfEmployedInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormSelfEmployedInputRowGroup> {
	
	/**
	 * Picker data is compared to this value ignoring case; only a match counts as yes.
	 */
	public static final String YES_VALUE = "true";
	
	public FormSelfEmployedInputGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}
	
	@Override
	public void onBind(final FormSelfEmployedInputRowGroup rowGroup) {
		super.onBind(rowGroup);
		if (rowGroup.getAccessibilityLabelDTO() != null) {
			// Each description is the view's visible text, a period, then the label's expand text.
			emptyTitleTV.setContentDescription(emptyTitleTV.getText() + ". " + rowGroup.getAccessibilityLabelDTO().getExpand());
			completeValueTV.setContentDescription(completeValueTV.getText() + ". " + rowGroup.getAccessibilityLabelDTO().getExpand());
		}
	}
	
	@Override
	public void onPickerItemSelected(final FormPickerInputFieldModel pickerModel, final boolean restoring) {
		super.onPickerItemSelected(pickerModel, restoring);
		// The base handler runs first; then "true" in any letter case, such as "TRUE", reports
		// true, while anything else, such as "false", reports false.
		if (pickerModel.getChosenData().equalsIgnoreCase(YES_VALUE)) {
			actionListener.selfEmployedChanged(true);
		} else {
			actionListener.selfEmployedChanged(false);
		}
	}
}

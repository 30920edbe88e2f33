/*
 * Shows a joint applicant checkbox row group held in the input state. On each checkbox change it
 * tells the action listener to recheck dependencies and passes it the new checked value with this
 * row's position, then runs the base checkbox handling.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormJointCheckpointRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

public class FormJointCheckpointGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormJointCheckpointRowGroup> {
	
	public FormJointCheckpointGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}
	
	@Override
	public void onBind(final FormJointCheckpointRowGroup rowGroup) {
		// After the base bind, the input state is forced and applied to the row group's input
		// models on every bind.
		super.onBind(rowGroup);
		setComponentState(FormInputState.INPUT);
		setInputModelState(rowGroup);
	}
	
	@Override
	public void onCheckboxChecked(final FormCheckboxInputFieldModel checkboxModel) {
		// Both listener calls use the same adapter position and run before the base handler.
		actionListener.onCheckDependency(getAdapterPosition());
		actionListener.onJointApplicantCheckpointClicked(checkboxModel.isSelected(), getAdapterPosition());
		super.onCheckboxChecked(checkboxModel);
	}
}

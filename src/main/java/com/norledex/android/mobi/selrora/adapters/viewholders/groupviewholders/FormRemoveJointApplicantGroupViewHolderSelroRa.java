/*
 * Reports a tap on the button_ll view as a request to remove the joint applicant.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.FormRemoveJointApplicantRowGroup;

public class FormRemoveJointApplicantGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormRemoveJointApplicantRowGroup> {
	public FormRemoveJointApplicantGroupViewHolderSelroRa(final ViewGroup container) {
		super(container);
	}

	@Override
	public void onClick(final SelroRaBaseViewHolder viewHolder, final View childView) {
		// No null check on the listener here, so it must be set before this view can be tapped.
		if (childView.getId() == R.id.button_ll) {
			actionListener.onRemoveJointApplicantClicked();
		}
	}
}

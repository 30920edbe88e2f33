/*
 * Expands or collapses the rows below an expandable group header, following the expanded flag on
 * the group's instructions model. Binding applies the current flag and sets the container's
 * accessibility text to the opposite action's label. Clicks re-apply the flag through the same
 * expand and collapse calls. Both calls ask the action listener to act on the child rows that
 * follow this holder's adapter position.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.FormExpandableRowGroup;

public class FormExpandableRowGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormExpandableRowGroup> {

	public FormExpandableRowGroupViewHolderSelroRa(final ViewGroup container) {
		super(container);
	}

	@Override
	public void onBind(final FormExpandableRowGroup model) {
		super.onBind(model);

		// The expanded flag decides both the label and the action; when it is set, the label
		// offered is the collapse text.
		if (rowGroup.getInstructionsModel().isExpanded()) {
			if (model.getAccessibilityLabelDTO() != null) {
				container.setContentDescription(model.getAccessibilityLabelDTO().getCollapse());
			}
			expand();
		} else {
			if (model.getAccessibilityLabelDTO() != null) {
				container.setContentDescription(model.getAccessibilityLabelDTO().getExpand());
			}
			collapse();
		}
	}

	public void collapse() {
		// The range starts one past this holder's position because the child rows sit right after
		// the header; at position 4 with 3 children, rows 5 to 7 are affected.
		actionListener.collapse(getAdapterPosition() + 1, rowGroup.getChildCount());
	}

	public void expand() {
		actionListener.expand(getAdapterPosition() + 1, rowGroup.getChildCount());
	}

	@Override
	public void onClick(final SelroRaBaseViewHolder viewHolder, final View childView) {
		// Reads the flag as it stands; this method does not change it, and only the expand branch
		// also scrolls to this holder's position.
		if (rowGroup.getInstructionsModel().isExpanded()) {
			expand();
			SelroRaDelegates.getRequestor().scrollToPosition(getAdapterPosition());
		} else {
			collapse();
		}
	}

}

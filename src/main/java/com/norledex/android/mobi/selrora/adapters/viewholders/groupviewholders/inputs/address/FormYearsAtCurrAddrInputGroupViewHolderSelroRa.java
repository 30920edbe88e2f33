/*
 * Binds the years-at-current-address group and, when the group has an accessibility label, adds
 * the label's expand text to the spoken descriptions of the empty title and the complete value.
 * Each time focus leaves the group, the base class runs first and then the listener re-checks
 * dependencies.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.address;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.duration.FormYearsAtCurrentHomeRowGroup;

/* OAO For Years At Current Address Input Group*/

public class FormYearsAtCurrAddrInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormYearsAtCurrentHomeRowGroup> {

    public FormYearsAtCurrAddrInputGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onBind(FormYearsAtCurrentHomeRowGroup yearsAtCurrentHomeRowGroup) {
        super.onBind(yearsAtCurrentHomeRowGroup);

        if (yearsAtCurrentHomeRowGroup.getAccessibilityLabelDTO() != null) {
            // Hyphens in the displayed value become commas in the description, so "1-2" is
            // described as "1,2".
            String completeVal = completeValueTV.getText().toString().replace("-", ",");
            emptyTitleTV.setContentDescription(emptyTitleTV.getText() + ". " + yearsAtCurrentHomeRowGroup.getAccessibilityLabelDTO().getExpand());
            completeValueTV.setContentDescription(completeVal + ". " + yearsAtCurrentHomeRowGroup.getAccessibilityLabelDTO().getExpand());
        }
    }

    @Override
    public void onLoseComponentFocus(boolean dismissKeyboard) {
        super.onLoseComponentFocus(dismissKeyboard);

        // Runs after the base class has handled the focus loss, so the dependency check sees the
        // updated group.
        actionListener.onCheckDependency(getAdapterPosition());
    }
}

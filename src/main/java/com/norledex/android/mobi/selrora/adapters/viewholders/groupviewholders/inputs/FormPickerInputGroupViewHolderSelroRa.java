/*
 * After the base class records a picker selection, the holder asks the action listener to re-check
 * dependent rows for its own adapter position.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormPickerInputRowGroup;

public class FormPickerInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormPickerInputRowGroup> {

    public FormPickerInputGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onPickerItemSelected(FormPickerInputFieldModel inputModel, boolean isPositiveSelection) {
        super.onPickerItemSelected(inputModel, isPositiveSelection);
        // This runs after super, so the check sees the updated selection.
        actionListener.onCheckDependency(getAdapterPosition());
    }
}

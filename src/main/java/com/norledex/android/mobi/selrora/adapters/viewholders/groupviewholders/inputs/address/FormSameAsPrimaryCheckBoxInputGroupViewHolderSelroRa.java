/*
 * Binds a same-as-primary checkbox group and places it directly in input mode, on both the
 * component and its models. A checkbox change is reported to the action listener with the box's
 * selected state and this adapter position. After that, the base class handles the change.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.address;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormSameAsPrimaryInputRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

/* OAO Form Same As Primary Address Checkpoint Input Group*/

public class FormSameAsPrimaryCheckBoxInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormSameAsPrimaryInputRowGroup> {

    public FormSameAsPrimaryCheckBoxInputGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onCheckboxChecked(FormCheckboxInputFieldModel checkboxInputFieldModel) {
        // The listener is called before the base class sees the change, so it reads the selected
        // flag as it is at that moment.
        actionListener.onSameAsPrimaryAddressClicked(checkboxInputFieldModel.isSelected(), getAdapterPosition());
        super.onCheckboxChecked(checkboxInputFieldModel);
    }

    @Override
    public void onBind(FormSameAsPrimaryInputRowGroup formSameAsPrimaryInputRowGroup) {
        super.onBind(formSameAsPrimaryInputRowGroup);

        setComponentState(FormInputState.INPUT);
        setInputModelState(formSameAsPrimaryInputRowGroup);
    }
}

/*
 * Binds a previous-address checkpoint group and puts it straight into input mode, on both the
 * component and its models, so its checkbox can be used without a click first. When the checkbox
 * changes, the base class handles the change first.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.address;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormPrevAddressCheckpointInputRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

/* OAO For previous address checkpoint input group*/
public class FormPrevAddrCheckpointInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormPrevAddressCheckpointInputRowGroup> {

    public FormPrevAddrCheckpointInputGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onCheckboxChecked(FormCheckboxInputFieldModel checkboxInputFieldModel) {
        super.onCheckboxChecked(checkboxInputFieldModel);

        // After the base class has handled the change, the listener re-checks dependencies for
        // this adapter position.
        actionListener.onCheckDependency(getAdapterPosition());
    }

    @Override
    public void onBind(FormPrevAddressCheckpointInputRowGroup formPrevAddressCheckpointInputRowGroup) {
        super.onBind(formPrevAddressCheckpointInputRowGroup);

        setComponentState(FormInputState.INPUT);
        setInputModelState(formPrevAddressCheckpointInputRowGroup);
    }
}

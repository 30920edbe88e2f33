/*
 * Binds a checkpoint row group so that it always shows its input rows, and copies each checkbox
 * tap into the checkbox model of the row that was tapped.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormCheckpointInputRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

public class FormCheckpointInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormCheckpointInputRowGroup> {

    public FormCheckpointInputGroupViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public void onBind(FormCheckpointInputRowGroup formCheckpointInputRowGroup) {
        super.onBind(formCheckpointInputRowGroup);
        // This runs after super.onBind, so it overrides the COMPLETE state that the base sets for
        // read-only groups; setComponentState writes INPUT into the stored row group, and
        // setInputModelState then shows the input container instead of a summary.
        setComponentState(FormInputState.INPUT);
        setInputModelState(formCheckpointInputRowGroup);
    }

    @Override
    public void onClick(SelroRaBaseViewHolder selroRaBaseViewHolder, View view) {
        // Only a view with the checkbox id is handled; the reporting row holder's item is cast to
        // FormCheckboxInputFieldModel, and its selected flag is set to the checkbox's state after
        // the tap.
        if (view.getId() == R.id.checkbox) {
            CompoundButton checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            ((FormCheckboxInputFieldModel) selroRaBaseViewHolder.getItem()).setSelected(checkBox.isChecked());
        }
    }
}

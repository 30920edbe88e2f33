/*
 * Binds the spouse checkbox row group in INPUT state on every bind, and copies each checkbox tap
 * into the clicked holder's checkbox field model.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormSpouseCheckboxInputRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

public class FormSpouseCheckBoxInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormSpouseCheckboxInputRowGroup> {

    public FormSpouseCheckBoxInputGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onBind(FormSpouseCheckboxInputRowGroup rowGroup) {
        super.onBind(rowGroup);

        setComponentState(FormInputState.INPUT);
        setInputModelState(rowGroup);
    }

    @Override
    public void onClick(SelroRaBaseViewHolder actionableViewHolder, View actionView) {

        // Clicks on any view other than the checkbox are ignored.
        if(actionView.getId() == R.id.checkbox) {

            // findViewById on a view also matches the view itself, so this yields actionView as a
            // CheckBox. The holder's item must be a FormCheckboxInputFieldModel, or the cast
            // throws.
            CheckBox checkBox = actionView.findViewById(R.id.checkbox);
            ((FormCheckboxInputFieldModel) actionableViewHolder.getItem()).setSelected(checkBox.isChecked());
        }
    }
}

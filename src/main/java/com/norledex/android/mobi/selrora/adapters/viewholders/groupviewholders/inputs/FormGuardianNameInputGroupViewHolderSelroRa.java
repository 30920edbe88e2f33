/*
 * View holder for a guardian-name row group whose tap handler replaces the base one. Tapping an
 * empty or complete group switches it to input and moves focus to the child view tagged
 * "firstName".
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormGuardianNameInputRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

public class FormGuardianNameInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormGuardianNameInputRowGroup> {

    public FormGuardianNameInputGroupViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public void onBind(FormGuardianNameInputRowGroup formGuardianNameInputRowGroup) {
        super.onBind(formGuardianNameInputRowGroup);
    }

    @Override
    public void onClick(View view) {
        // Unlike the base onClick, super is not called, and focus goes to the firstName field
        // rather than the item view. If no view in the container has that tag, nothing gets focus.
        if (this.inputRowGroup.getInputState() == FormInputState.COMPLETE || this.inputRowGroup.getInputState() == FormInputState.EMPTY) {
            this.inputRowGroup.setInputState(FormInputState.INPUT);
            setInputModelState(this.inputRowGroup);
            View findViewWithTag = this.container.findViewWithTag("firstName");
            if (findViewWithTag != null) {
                findViewWithTag.requestFocus();
            }
        }
    }
}

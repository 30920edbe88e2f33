/*
 * Handles a country picker row group: a click while the row is in input state opens its spinner,
 * and a picker selection that the user changed (not the first one) makes the action listener check
 * dependencies for this adapter position. A static flag shared by all instances holds back further
 * checks, and a DelayedTask is posted 300 ms later.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.itc.FormItcCountrySelectRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

import tasks.DelayedTask;

public class FormItcCountrySelectViewGroupHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormItcCountrySelectRowGroup> {

    /**
     * Static, so one pending check holds back selections in every instance. It is only ever set to
     * true in this class.
     */
    public static boolean pickerSelectionPending = false;

    public FormItcCountrySelectViewGroupHolderSelroRa(final ViewGroup parentView) {
        super(parentView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (getItem().getInputState() == FormInputState.INPUT) {
            // Opening the spinner is limited to INPUT state. super.onClick runs first whatever the
            // state.
            openSpinnerAsClicked(itemView, 0);
        }
    }

    @Override
    public void onPickerItemSelected(FormPickerInputFieldModel field, boolean firstSelection) {
        // A firstSelection callback is skipped, and so is any selection made while the flag is
        // still set.
        if (!pickerSelectionPending && !firstSelection) {
            // Only trigger the dependency check when none is pending and the user changed the country
                pickerSelectionPending = true;
                actionListener.onCheckDependency(getAdapterPosition());
                new Handler().postDelayed(new DelayedTask(3), 300);
        }
    }
}

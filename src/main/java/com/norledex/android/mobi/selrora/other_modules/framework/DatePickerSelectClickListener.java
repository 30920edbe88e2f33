/*
 * Select button handler: hands the fragment's currently selected date to its callback, if one is
 * set, and then dismisses the fragment.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.View;

public final class DatePickerSelectClickListener implements View.OnClickListener {
    public final DatePickerBaseFragment fragment;

    public DatePickerSelectClickListener(DatePickerBaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DatePickerBaseFragment fragment = this.fragment;
        DatePickerBaseFragment.Callback callback = fragment.callback;
        if (callback != null) {
            // The date is read at the moment of the click, not when the listener is created.
            callback.onDateSelected(fragment.getSelectedDate());
        }

        fragment.dismiss();
    }
}

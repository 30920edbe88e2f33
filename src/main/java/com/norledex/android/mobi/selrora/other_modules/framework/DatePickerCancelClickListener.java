/*
 * Cancel button handler: tells the fragment's callback, if one is set, that date selection was
 * cancelled, then dismisses the fragment.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.View;

public final class DatePickerCancelClickListener implements View.OnClickListener {
    public final DatePickerBaseFragment fragment;

    public DatePickerCancelClickListener(DatePickerBaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DatePickerBaseFragment datePickerBaseFragment = fragment;
        DatePickerBaseFragment.Callback callback = datePickerBaseFragment.callback;
        if (callback != null) {
            callback.onDateSelectedCancelled();
        }

        // Dismissal happens whether or not a callback is set.
        datePickerBaseFragment.dismiss();
    }
}

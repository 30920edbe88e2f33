/*
 * Calls inject on the stored Hilt activity when it is told a context is available. The context
 * passed in is ignored, and the activity held since construction receives the injection.
 */
package com.norledex.billpayment.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity's dependencies once a context is available.
 */
public final class HiltContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_BillPaymentActivity hiltActivity;

    public HiltContextAvailableListener(Hilt_BillPaymentActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        hiltActivity.inject();
    }
}

/*
 * Routes clicks from an alert's two buttons: the positive button forwards the click to a supplied
 * listener, and the negative button dismisses the alert.
 */
package com.norledex.app;

import android.view.View;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class AlertButtonClickListener implements View.OnClickListener {

    public final View.OnClickListener positiveListener;
    public final SimpleAlertFragment alertFragment;

    public AlertButtonClickListener(View.OnClickListener positiveListener, final SimpleAlertFragment alertFragment) {
        this.positiveListener = positiveListener;
        this.alertFragment = alertFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any other view id matches neither branch and does nothing, and the positive path leaves
        // dismissing the alert to the forwarded listener.
        if (view.getId() == R.id.positive) {
            positiveListener.onClick(view);
        } else if (view.getId() == R.id.negative) {
            alertFragment.dismiss();
        }
    }
}

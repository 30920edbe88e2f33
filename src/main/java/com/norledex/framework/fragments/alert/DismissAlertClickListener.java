/*
 * Click handler for alert buttons that dismisses the SimpleAlertFragment on every click, then
 * passes the click on to the wrapped listener only when the clicked view is the positive button.
 */
package com.norledex.framework.fragments.alert;

import android.view.View;

import com.norledex.framework.R;

public final class DismissAlertClickListener implements View.OnClickListener {
    public final SimpleAlertFragment fragment;
    public final View.OnClickListener listener;

    public DismissAlertClickListener(View.OnClickListener listener, SimpleAlertFragment fragment) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
        // Any other button only closes the alert, and so does the positive button when no listener
        // was given.
        if (view.getId() == R.id.positive) {
            View.OnClickListener listener = this.listener;
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }
}

/*
 * Dismisses the alert for any clicked button, then forwards the click to the wrapped listener only
 * when the clicked view is R.id.positive and a listener was given.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.View;

import com.norledex.android.mobi.selrora.R;

public final class DismissThenClickListener implements View.OnClickListener {
    public final SimpleAlertFragment alertFragment;
    public final View.OnClickListener clickListener;

    public DismissThenClickListener(SimpleAlertFragment alertFragment, View.OnClickListener clickListener) {
        this.alertFragment = alertFragment;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View v) {
        // Dismissal comes first, so the wrapped listener runs after the dialog has been asked to
        // close.
        alertFragment.dismiss();
        if (v.getId() == R.id.positive) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
    }
}

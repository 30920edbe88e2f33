/*
 * Handles the buttons of a multiple-message delete dialog. The dialog is dismissed on every click,
 * and then the parent MessageCentreViewProviderListener is located. The positive button reports a
 * confirmed multi-delete and any other button reports a denial. When no such listener is found,
 * nothing beyond the dismissal happens.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MessageCentreViewProviderListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public final class MultipleMessageDeleteConfirmClickListener implements View.OnClickListener {

    public final SimpleAlertFragment alertFragment;

    public MultipleMessageDeleteConfirmClickListener(SimpleAlertFragment alertFragment) {
        this.alertFragment = alertFragment;
    }

    @Override
    public final void onClick(View view) {
        // Closes the dialog before notifying anyone, so the listener callbacks run with the dialog
        // already dismissed.
        alertFragment.dismiss();
        LifecycleOwner owner = Utils.findParentListener(alertFragment);
        if (owner instanceof MessageCentreViewProviderListener) {
            MessageCentreViewProviderListener listener = (MessageCentreViewProviderListener) owner;
            // Only the view with the positive button id confirms; every other clicked view is
            // treated as a refusal.
            if (view.getId() == R.id.positive) {
                listener.onDeleteMultipleMessageCentreFeedConfirm();
            } else {
                listener.onDeleteMultipleMessageCentreFeedDenied();
            }
        }
    }
}

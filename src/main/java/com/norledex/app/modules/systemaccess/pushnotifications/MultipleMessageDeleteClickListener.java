/*
 * Handles both buttons of the multiple-message delete dialog. The dialog is always dismissed
 * first. The parent listener is then found, and it is told of a confirm when the clicked view is
 * the positive button, or a denial for any other view. If no MessageCentreViewProviderListener is
 * found, the click only dismisses the dialog.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MessageCentreViewProviderListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public final class MultipleMessageDeleteClickListener implements View.OnClickListener {

    public final SimpleAlertFragment alertFragment;

    public MultipleMessageDeleteClickListener(SimpleAlertFragment alertFragment) {
        this.alertFragment = alertFragment;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal comes first, so the dialog closes on either button even when no listener is
        // found.
        alertFragment.dismiss();
        LifecycleOwner owner = Utils.findParentListener(alertFragment);
        if (owner instanceof MessageCentreViewProviderListener) {
            MessageCentreViewProviderListener listener = (MessageCentreViewProviderListener) owner;
            // Any view id other than the positive button counts as a denial.
            if (view.getId() == R.id.positive) {
                listener.onDeleteMultipleMessageCentreFeedConfirm();
            } else {
                listener.onDeleteMultipleMessageCentreFeedDenied();
            }
        }
    }
}

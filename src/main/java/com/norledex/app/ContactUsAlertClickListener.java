/*
 * Handles clicks on an alert's buttons. Every click first dismisses the alert, and only the
 * positive button then gets the contact-us launch intent from the activity's drawer controller and
 * starts it.
 */
package com.norledex.app;

import android.content.Intent;
import android.view.View;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class ContactUsAlertClickListener implements View.OnClickListener {

    public final ParityActivity activity;
    public final SimpleAlertFragment alertFragment;

    public ContactUsAlertClickListener(final SimpleAlertFragment alertFragment,
                                       final ParityActivity activity) {
        this.alertFragment = alertFragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing comes before the id check, so any button closes the alert, including ids not
        // tested here.
        alertFragment.dismiss();
        if (view.getId() == R.id.positive) {
            // The intent is started through the fragment's context rather than the activity, after
            // the alert has been dismissed.
            Intent newIntent = activity.getDrawerController().getLaunchIntent(SidePanelDrawerType.CONTACT_US);
            alertFragment.getContext().startActivity(newIntent);
        }
    }
}

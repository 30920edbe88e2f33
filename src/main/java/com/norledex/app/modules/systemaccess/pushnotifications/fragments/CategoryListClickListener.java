/*
 * Routes taps on the alert category list screen by action code: 0 asks the fragment's listener to
 * open low-balance alerts, 1 starts WelviLiaSettingsActivity from the fragment's activity, and any
 * other value flips the master switch.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.content.Intent;
import android.view.View;

import com.norledex.app.modules.welvilia.activity.WelviLiaSettingsActivity;

public final class CategoryListClickListener implements View.OnClickListener
{
    public final int action;
    public final ManageAlertSubscriptionsCategoryListFragment categoryListFragment;

    public CategoryListClickListener(ManageAlertSubscriptionsCategoryListFragment categoryListFragment, int action)
    {
        this.action = action;
        this.categoryListFragment = categoryListFragment;
    }

    @Override
    public void onClick(View v)
    {
        switch (this.action) {
            case 0:
                this.categoryListFragment.listener.launchLowBalanceAlerts();
                return;

            case 1:
                ManageAlertSubscriptionsCategoryListFragment fragment = this.categoryListFragment;
                fragment.getClass();
                fragment.startActivity(new Intent(fragment.getActivity(), WelviLiaSettingsActivity.class));
                return;

            default:
                ManageAlertSubscriptionsCategoryListFragment categoryListFragment = this.categoryListFragment;
                // The switch is read before it is flipped, so the view and the listener both get
                // the inverse of the old state; for example, checked true becomes false in the
                // view and toggleAlertSubscriptionsMasterSwitch(false).
                boolean masterSwitchValue = categoryListFragment.masterSwitch.getSwitchView().isChecked();
                categoryListFragment.masterSwitch.getSwitchView().setChecked(!masterSwitchValue);
                categoryListFragment.listener.toggleAlertSubscriptionsMasterSwitch(!masterSwitchValue);
                return;
        }
    }
}

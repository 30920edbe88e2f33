/*
 * Dismiss callback for a SimpleAlertFragment whose variant, set at construction, picks one of two
 * branches: 0 selects the LandingActivity branch and any other value the ManageMyCardMenuActivity
 * branch, and neither branch returns a value.
 */
package com.norledex.app.home;

import com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class AlertDismissListener implements SimpleAlertFragment.DismissListener
{
    public final int variant;

    public AlertDismissListener(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final void onViewDismissed() {
        // Dismissal needs no action; each branch only touches static state
        switch (variant) {
            case 0: {
                final LandingActivity.Companion companion = LandingActivity.Companion;
                return;
            }
            default: {
                final int stable = ManageMyCardMenuActivity.$stable;
                return;
            }
        }
    }
}

/*
 * Holds the fragment and an action number fixed at construction. Each click casts the host
 * activity to ParityActivity and picks the target by that number. Any number other than 1, 2 or 3
 * falls to the hold policy branch.
 */
package com.norledex.talvolor.ui.fragment;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;

/**
 * Clicks of the confirmation screen: 0 and 4 open the hold policy, 1 goes back to deposit another
 * cheque, 2 opens the accounts and 3 the alert settings.
 */
public final class TalvoLorConfirmationClickListener implements View.OnClickListener {
    public final TalvoLorConfirmationFragment fragment;
    public final int action;

    public TalvoLorConfirmationClickListener(TalvoLorConfirmationFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws when the fragment is detached, and the cast throws when the host
        // is not a ParityActivity, before any action runs.
        ParityActivity activity = (ParityActivity) fragment.requireActivity();
        SidePanelDrawerController drawerController = activity.getSidePanelDrawerController();
        switch (action) {
            case 1:
                FragmentKt.findNavController(fragment).popBackStack();
                return;
            case 2:
                drawerController.resolveLauncher(activity, drawerController.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS));
                // Only the accounts action finishes this activity after launching. The alert
                // settings action leaves it on the back stack.
                activity.finish();
                return;
            case 3:
                drawerController.resolveLauncher(activity, drawerController.getLaunchIntent(SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT));
                return;
            default:
                // The tracking event is recorded before the web view opens.
                BANKING.getUtilities().getAnalyticsTrackingManager().getRdcPackage().trackLearnAboutDepositHoldPolicies();
                activity.launchEmberWebView(fragment.getHoldPolicyUrl(), "", true, false);
        }
    }
}

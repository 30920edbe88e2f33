/*
 * Click handler shared by two welcome-screen buttons and chosen by kind. Kind 0 opens Find Us, but
 * only when the FindUs feature is enabled, and records the nearest-bank analytics event. Any other
 * kind always opens Visa FX.
 */
package com.norledex.welcome;

import android.view.View;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;

public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final int kind;

    public WelcomeClickListener(WelcomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:  // nearest bank
                // With the FindUs feature off, the click does nothing and no analytics event is
                // sent.
                if (activity.hasFeature("FindUs")) {
                    activity.startNewActivityWithBackIntent(SidePanelDrawerType.FIND_US);
                    activity.getSignOnAnalytics().trackNearestBankAction();
                }
                return;
            default:  // Visa FX
                activity.startNewActivityWithBackIntent(SidePanelDrawerType.VISA_FX);
                return;
        }
    }
}

/*
 * Handles clicks on the alert summary screen's entries, where the action code chosen at
 * construction names which alert screen to open. Each branch first gives the clicked view
 * accessibility focus and then calls one launch method on the fragment's listener. Code 0 opens
 * fraud, 1 transactions, 2 reminder, 3 insights, and any other code launchAlertIgnite. The
 * fragment's listener must be set before a click arrives.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class SummaryAlertClickListener implements View.OnClickListener
{
    /**
     * Codes 0 to 3 map to one screen each, and every other value, including negatives, goes to
     * launchAlertIgnite.
     */
    public final int action;
    public final ManageAlertSubscriptionsSummaryFragment summaryFragment;

    public SummaryAlertClickListener(ManageAlertSubscriptionsSummaryFragment summaryFragment, int action)
    {
        this.action = action;
        this.summaryFragment = summaryFragment;
    }

    @Override
    public void onClick(View v)
    {
        switch (this.action) {
            case 0:
                ManageAlertSubscriptionsSummaryFragment summaryFragment = this.summaryFragment;
                // getClass throws NullPointerException when the reference is null, so a missing
                // fragment fails here before any view work. The same holds in each case below.
                summaryFragment.getClass();
                // Accessibility focus is placed on the tapped view before the launch call, and
                // every case keeps this order.
                ViewCompat.performAccessibilityAction(v, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                summaryFragment.listener.launchAlertFraud();
                return;

            case 1:
                ManageAlertSubscriptionsSummaryFragment summaryFragment2 = this.summaryFragment;
                summaryFragment2.getClass();
                ViewCompat.performAccessibilityAction(v, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                summaryFragment2.listener.launchAlertTransactions();
                return;

            case 2:
                ManageAlertSubscriptionsSummaryFragment summaryFragment3 = this.summaryFragment;
                summaryFragment3.getClass();
                ViewCompat.performAccessibilityAction(v, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                summaryFragment3.listener.launchAlertReminder();
                return;

            case 3:
                ManageAlertSubscriptionsSummaryFragment summaryFragment4 = this.summaryFragment;
                summaryFragment4.getClass();
                ViewCompat.performAccessibilityAction(v, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                summaryFragment4.listener.launchAlertInsights();
                return;

            default:
                ManageAlertSubscriptionsSummaryFragment summaryFragment5 = this.summaryFragment;
                summaryFragment5.getClass();
                ViewCompat.performAccessibilityAction(v, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                // Reached for any code outside 0 to 3.
                summaryFragment5.listener.launchAlertIgnite();
                return;
        }
    }
}

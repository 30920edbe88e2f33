/*
 * Points the given intent at the alert subscriptions screen and starts it from this activity.
 */
package com.norledex.app.modules.systemaccess.settings

import android.app.Activity
import android.content.Intent
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity

fun Activity.launchAlerts(intent: Intent) {
    // Replaces any component already set, keeping the intent's extras.
    intent.setClass(this, ManageAlertSubscriptionsActivity::class.java)
    startActivity(intent)
}

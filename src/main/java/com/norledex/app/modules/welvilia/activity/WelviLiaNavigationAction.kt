/*
 * Turns an integer action type into navigation for a WelviLiaActivity. Type 0 goes back to the
 * alerts screen, goes to the accounts screen, or just finishes. Any other value opens the Ignite
 * launcher action with its launch and drawer arguments.
 */
package com.norledex.app.modules.welvilia.activity

import android.os.Bundle
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.Ignite
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity

class WelviLiaNavigationAction(
    val activity: WelviLiaActivity,
    val actionType: Int
) : () -> Unit {
    override fun invoke(): Unit = when (actionType) {
        0 -> when {
            // callingActivity is only set when the activity was started for a result, so otherwise
            // it is null and this branch is skipped.
            ManageAlertSubscriptionsActivity::class.java.name == activity.callingActivity?.className -> activity.navigateLauncherAction(
                "com.norledex.mobi.android.MANAGE_ALERTS"
            )
            activity.isTaskRoot -> activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            else -> activity.finish()
        }
        else -> Bundle().let {
            // These are the same launch and drawer keys that the settings screen uses when it
            // opens Ignite.
            it.putSerializable("ARG_LAUNCH", Ignite)
            it.putSerializable("drawer", SidePanelDrawerType.IGNITE.id)
            activity.navigateLauncherAction("com.norledex.mobi.android.IGNITE", it, 0)
        }
    }
}

/*
 * ManageAlertsLambda is a one-argument callback bound to the activity, where the index fixes how
 * the argument is cast and which activity action runs. Any index other than 0 or 1 takes the chat
 * branch.
 */
package com.norledex.alerts.ui

import androidx.activity.OnBackPressedCallback
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.network.model.AlertContactType

class ManageAlertsLambda(
    private val activity: ManageAlertSubscriptionsActivity,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (index) {
            0 -> {
                // The cast only checks the type; the callback itself is never used.
                obj as OnBackPressedCallback
                // popBackStack returns false when nothing is left to pop, and in that case the My
                // Accounts launcher action runs instead.
                if (!activity.navController.popBackStack()) {
                    activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                }
            }
            1 -> {
                obj as AlertContactType
                activity.launchUpdateProfile(obj)
            }
            else -> {
                // The Boolean is ignored, and loadChatBot is always called with true.
                obj as Boolean
                activity.loadChatBot(true)
            }
        }
    }
}

/*
 * Runs one of several actions on the alert-subscription screen, chosen by the index given at
 * construction. Each call to invoke runs the same branch and calls into the activity, its view
 * model or its drawer controller. Any index outside 0 to 8 falls to the last branch.
 */
package com.norledex.alerts.ui

import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.SERVICES
import com.norledex.alerts.R

class ManageAlertsActionLambda(
    private val activity: ManageAlertSubscriptionsActivity,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // Index values 0 to 8 each map to one fixed action.
        when (index) {
            0 -> activity.viewModel.consumeProblems()
            1 -> activity.launchSmartSearch()
            2 -> activity.onNavigateAway()
            3 -> activity.drawerController?.togglePanel()
            4 -> activity.startMessageCenter()
            // If the drawer controller is absent, nothing is started.
            5 -> activity.getDrawerController()?.getLaunchIntent(SidePanelDrawerType.CUSTOMER_SERVICE)?.let {
                activity.startActivity(it)
            }
            6 -> activity.navigateLauncherAction("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS")
            7 -> activity.navigateLauncherAction("com.norledex.mobi.android.SETTINGS.MX_REGISTRATION")
            // The PDF address is the environment's online banking base URL with the string
            // resource appended.
            8 -> activity.downloadPdf(
                SERVICES.getEnvironment().onlineBankingBaseUrl + activity.getString(R.string.managealerts_open_pdf_link)
            )
            else -> {
                // When the use case returns true, the screen finishes; if it is the task root, the
                // accounts launcher action runs first. Otherwise the side panel toggles instead.
                if (activity.lowerNavigationBarUseCase.invoke()) {
                    if (activity.isTaskRoot) {
                        activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                    }
                    activity.finish()
                } else {
                    activity.drawerController?.togglePanel()
                }
            }
        }
    }
}

/*
 * Handles a click in the reset-password alert. The alert is always dismissed. When the positive
 * button was the one clicked, the side panel's drawer controller launches the reset-password item.
 * The mode value decides how a missing drawer controller is handled.
 */
package com.norledex.welcome

import android.view.View
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.framework.fragments.alert.SimpleAlertFragment

class ResetPasswordDialogClickListener(
    private val alertFragment: SimpleAlertFragment,
    private val activity: ParityActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val sidePanelActivity: SidePanelActivity = activity
        when(mode) {
            0 -> {
                alertFragment.dismiss()
                // In mode 0, a null drawer controller just skips the launch.
                if (view.id == R.id.positive && sidePanelActivity.getDrawerController() != null) {
                    val drawerController = sidePanelActivity.getDrawerController()!!
                    drawerController.startLaunchItem(SidePanelDrawerType.RESET_PASSWORD)
                }
            }
            else -> {
                alertFragment.dismiss()
                // Any mode other than 0 uses !!, so a null drawer controller throws
                // NullPointerException after the alert has already been dismissed.
                if (view.id == R.id.positive) {
                    sidePanelActivity.getDrawerController()!!.startLaunchItem(SidePanelDrawerType.RESET_PASSWORD)
                }
            }
        }
    }
}

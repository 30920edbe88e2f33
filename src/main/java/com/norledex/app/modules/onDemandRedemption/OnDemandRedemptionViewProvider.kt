/*
 * Shows the alert that asks whether to leave the cash-back redemption flow.
 */
package com.norledex.app.modules.onDemandRedemption

import androidx.fragment.app.FragmentManager
import com.norledex.app.R
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment

class OnDemandRedemptionViewProvider {

    fun showExitRedeemCashBack(
        fragmentManager: FragmentManager,
        listener: OnDemandRedemptionListener
    ) {
        // The negative id is paired with the "ok" text and the positive id with the "cancel" text.
        val fragment: SimpleAlertFragment =
            AlertFragmentFactory.Builder()
                .addTitle(R.string.redeem_cash_back_exit_alert_title)
                .addMessage(R.string.redeem_cash_back_exit_alert_message)
                .addButton(R.id.negative, R.string.redeem_cash_back_exit_alert_button_ok, 0)
                .addButton(R.id.positive, R.string.redeem_cash_back_exit_alert_button_cancel, 0)
                .create()

        // Right button: forwards to the listener's cancel callback. Left button: only dismisses
        // the alert, leaving the flow where it was.
        fragment.setRightButtonListener {
            listener.redeemCashBackCancelClicked()
        }

        fragment.setLeftButtonListener {
            fragment.dismiss()
        }

        // The tag identifies this alert in the fragment manager.
        fragment.show(fragmentManager, "ALERT_CANCEL_REDEEM_CASH_BACK")
    }

}

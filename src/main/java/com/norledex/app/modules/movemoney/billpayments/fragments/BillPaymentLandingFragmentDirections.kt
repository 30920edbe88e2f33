/*
 * Exposes one navigation action, from the bill payment landing screen to the bill payment
 * activity, as a NavDirections object that takes no arguments.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norledex.app.R

class BillPaymentLandingFragmentDirections {
    companion object {
        fun actionBillPaymentLandingFragmentToBillPaymentActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_billPaymentLandingFragment_to_billPaymentActivity)
    }
}

/*
 * Turns one integer [kind] into a parameterless action on a [BillPaymentActivity]. Kinds 0 through
 * 6 read a launch flag, a nested bundle or a merchant id from the activity's intent extras and
 * return it. Kinds 7 through 16, and any other value, call a navigation or UI method on the
 * activity and return Unit. Callers must cast the result to the type their kind produces.
 */
package com.norledex.billpayment.ui

import com.norledex.billpayment.R

/**
 * Parameterless callbacks bound to a [BillPaymentActivity]; [kind] selects the action.
 */
class BillPaymentActivityAction(val activity: BillPaymentActivity, val kind: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        // Any kind outside 0..16 falls to the else branch and opens the need-more-info screen.
        return when (kind) {
            0 -> {
                // If the extras or the key are missing, the null-safe chain compares null to true,
                // which yields false.
                return activity.intent.extras?.getBoolean("EXTRA_FROM_UPCOMING_TRANSACTIONS", false) == true
            }
            1 -> {
                // Returns the nested Bundle, or null when the extras or the key are absent; no
                // empty default is supplied.
                return activity.intent.extras
                    ?.getBundle("KEY_PAY_A_BILL_FROM_LANDING")
            }
            2 -> {
                return activity.intent.extras?.getBoolean("KEY_CANCEL_BILL_PAYMENTS_HISTORY_LANDING", false) ?: false
            }
            3 -> {
                return activity.intent.extras
                    ?.getBoolean("EXTRA_FROM_TRANSFER_FUNDS") == true
            }
            4 -> {
                return activity.intent.extras?.getBoolean("KEY_PAY_A_BILL_PAYEES", false) ?: false
            }
            5 -> {
                return activity.intent.extras?.getBoolean("KEY_PAY_A_BILL_ADD_PAYEE ", false) ?: false
            }
            6 -> {
                // orEmpty turns a missing extras bundle or a missing key into an empty string, so
                // this kind never returns null.
                return activity.intent.extras?.getString("MERCHANT_ID").orEmpty()
            }
            7 -> {
                activity.launchSmartSearch()
                return Unit
            }
            8 -> {
                activity.launchAccounts()
                return Unit
            }
            9 -> {
                activity.launchManageTransactions()
                return Unit
            }
            10 -> {
                activity.launchAutopay()
                return Unit
            }
            11 -> {
                // Kinds 11 and 13 run the same back handling.
                activity.onSystemBackButtonPressed()
                return Unit
            }
            12 -> {
                activity.onCloseButtonClick()
                return Unit
            }
            13 -> {
                activity.onSystemBackButtonPressed()
                return Unit
            }
            14 -> {
                activity.disableDrawer()
                return Unit
            }
            15 -> {
                // The deep link is the string-resource prefix with the MyAccounts segment
                // appended, and the activity is finished only after the launch call returns.
                activity.launchInternalDeepLink(
                    activity.getString(R.string.myaccounts_consolidated_deeplink_prefix) +
                            "MyAccounts",
                )
                activity.finish()
                return Unit
            }
            16 -> {
                activity.startMessageCenter()
                return Unit
            }
            else -> {
                activity.launchNeedMoreInfo()
                return Unit
            }
        }
    }
}

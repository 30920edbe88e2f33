/*
 * A click listener whose behaviour is fixed at construction by caseIndex: 0 opens the bill
 * payments launcher action, 1 opens transfer funds, 2 opens e-transfer send money, and any other
 * value only dismisses the fragment. For cases 0 to 2, the user's entitlement is checked first.
 * With it, the fragment is dismissed and then the launcher action runs. Without it, the fragment
 * stays open and the problem dialog is shown with a fixed problem code.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.tools.BillPaymentDestination
import com.norledex.ebanking.types.Entitlements
import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections

/**
 * caseIndex is never changed after construction, so each button needs its own listener instance
 * with the index for the case it runs.
 */
class AddTransactionClickListener(
    private val fragment: AddTransactionFragment,
    private val caseIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(caseIndex) {
            0 -> {
                // A null user makes the safe call yield null, which is not true, so a missing user
                // goes to the problem dialog just like a missing entitlement.
                if (fragment.user?.hasEntitlement(Entitlements.MAKE_TRANSFERS) == true) {
                    fragment.dismiss()
                    fragment.requireActivity().navigateLauncherAction("com.norledex.mobi.android.BILL_PAYMENTS", bundleOf("BILL_PAYMENT_DESTINATION" to BillPaymentDestination.PAY_A_BILL, "EXTRA_FROM_UPCOMING_TRANSACTIONS" to true))
                } else {
                    fragment.findNavController().navigate(NavigationUpcomingTransactionsDirections.actionProblemDialog(Problems("0011")))
                }
            }
            1 -> {
                // This case uses the same MAKE_TRANSFERS entitlement as case 0, so both actions
                // are allowed or refused together.
                if (fragment.user?.hasEntitlement(Entitlements.MAKE_TRANSFERS) == true){
                    fragment.dismiss()
                    fragment.requireActivity().navigateLauncherAction("com.norledex.mobi.android.TRANSFER_FUNDS", bundleOf("EXTRA_FROM_UPCOMING_TRANSACTIONS" to true))
                } else {
                    fragment.findNavController().navigate(NavigationUpcomingTransactionsDirections.actionProblemDialog(Problems("0011")))
                }
            }
            2 -> {
                // This case checks EMT_SEND instead of MAKE_TRANSFERS. It also gets the activity
                // through requireBankingActivity and passes a plain Bundle with a SEND_MONEY flag
                // instead of EXTRA_FROM_UPCOMING_TRANSACTIONS.
                if (fragment.user?.hasEntitlement(Entitlements.EMT_SEND) == true) {
                    fragment.dismiss()
                    fragment.requireBankingActivity()
                        .navigateLauncherAction("com.norledex.mobi.android.E_TRANSFER_SEND_MONEY",
                            Bundle().apply {
                                putBoolean("SEND_MONEY", true)
                            }
                        )
                } else {
                    fragment.findNavController().navigate(NavigationUpcomingTransactionsDirections.actionProblemDialog(Problems("0011")))
                }
            }
            else -> {
                // Any index outside 0 to 2, negative ones included, dismisses without any
                // entitlement check.
                fragment.dismiss()
            }
        }
    }
}

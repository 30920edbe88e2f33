/*
 * Acts as one callback whose behaviour is fixed by an index given at construction. Each index
 * either forwards to a navigation or status listener, or copies a schedule model into the
 * confirmation fragment's bound rows. Only the schedule branch reads the argument passed to
 * invoke.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.view.View
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.rallaren.models.RallarenScheduleVerificationUiModel
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.tools.basic.resources.getString

internal class RallarenConfirmationActionHandler(val confirmationFragment: RallarenSendMoneyConfirmationFragment,
                                         val actionIndex: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionIndex) {
            // The safe cast means nothing happens when the host context does not implement the
            // move-money listener; requireContext still throws if the fragment is detached.
            0 -> (confirmationFragment.requireContext() as? RallarenMoveMoneyInteractionListener)?.launchMyAccounts()
            1 -> (confirmationFragment.requireContext() as? RallarenMoveMoneyInteractionListener)?.launchSendMoneyDetails()
            2 -> {
                // A null model returns early and leaves the rows as they were; a non-null value
                // must be this model type or the cast throws.
                val verificationUiModel = (p1 as RallarenScheduleVerificationUiModel?) ?: return

                confirmationFragment.contentBinding.rallarenSendMoneyConfirmationFrequency.setTertiaryDataText(confirmationFragment.getString(verificationUiModel.frequencyRes))
                // GONE removes the frequency row from layout, so the rows below move up rather
                // than leaving a gap.
                confirmationFragment.contentBinding.rallarenSendMoneyConfirmationFrequency.visibility = if (verificationUiModel.showFrequency) View.VISIBLE else View.GONE
                confirmationFragment.contentBinding.rallarenSendMoneyConfirmationStartingOn.setPrimaryDataText(confirmationFragment.getString(verificationUiModel.startingOnTitleRes))
                confirmationFragment.contentBinding.rallarenSendMoneyConfirmationStartingOn.setTertiaryDataText(verificationUiModel.startingOn)
                confirmationFragment.contentBinding.rallarenSendMoneyConfirmationEnds.setTertiaryDataText(confirmationFragment.getString(verificationUiModel.ends))
                confirmationFragment.contentBinding.rallarenSendMoneyConfirmationEnds.visibility = if (verificationUiModel.showEnds) View.VISIBLE else View.GONE
            }

            // The bundle passes the EMT category under "filter_category", so the
            // upcoming-transactions screen opens already filtered to that category.
            3 -> confirmationFragment.requireActivity().navigateLauncherAction("com.norledex.mobi.android.UPCOMING_TRANSACTIONS",
                    Bundle().apply { putSerializable("filter_category", TransactionCategory.EMT) })
            else -> {
                (confirmationFragment.rallarenInteractionListener?.launchStatus(false))
            }
        }
    }
}

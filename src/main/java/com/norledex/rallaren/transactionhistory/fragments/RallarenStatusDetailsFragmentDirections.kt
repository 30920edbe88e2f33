/*
 * Collects the navigation actions that leave the status details screen, each returned as
 * NavDirections. The private constructor means the class is used only through its companion
 * functions. The reclaim transfer action carries no arguments and uses ActionOnlyNavDirections
 * with its action id, while every other action builds its own direction object carrying one or two
 * values.
 */
package com.norledex.rallaren.transactionhistory.fragments

import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment

class RallarenStatusDetailsFragmentDirections private constructor() {
  companion object {
    fun actionRallarenStatusDetailsFragmentToRallarenReclaimTransferFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_rallarenStatusDetailsFragment_to_rallarenReclaimTransferFragment)

    /**
     * selectedTab has no default, so callers must always choose the landing tab.
     */
    fun
        actionRallarenStatusDetailsFragmentToRallarenTransactionHistoryLandingFragment(selectedTab:
        Int): NavDirections = StatusDetailsToTransactionHistoryLandingAction(selectedTab)

    /**
     * Carries two values: the header and resetViewModel, which stays false unless the caller
     * passes true.
     */
    fun actionRallarenStatusDetailsFragmentToRallarenSendMoneyDetailsFragment(
      @StringRes
      header: Int = R.string.rallaren_send_money_landing,
      resetViewModel: Boolean = false
    ): NavDirections = StatusDetailsToSendMoneyDetailsAction(header, resetViewModel)

    fun actionRallarenStatusDetailsFragmentToRallarenRequestMoneyDetailsFragment(@StringRes
        header: Int = R.string.rallaren_request_money): NavDirections =
        StatusDetailsToRequestMoneyDetailsAction(header)

    fun actionRallarenStatusDetailsFragmentToRallarenStopTransferTermsFragment(@StringRes
        header: Int = R.string.rallaren_stop_transfer_terms_title): NavDirections =
        StatusDetailsToStopTransferTermsAction(header)

    /**
     * isMoneyRequest defaults to true, so a call without arguments passes true.
     */
    fun
        actionRallarenStatusDetailsFragmentToRallarenCancelMoneyRequestVerification(isMoneyRequest:
        Boolean = true): NavDirections = StatusDetailsToCancelMoneyRequestVerificationAction(isMoneyRequest)

    /**
     * The launch mode defaults to TRANSACTION_HISTORY_EDIT_RESEND.
     */
    fun
        actionRallarenStatusDetailsFragmentToRallarenEditContactFragment(launchMode:
        RallarenAddContactFragment.LaunchMode = RallarenAddContactFragment.LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND): NavDirections = StatusDetailsToEditContactDirections(launchMode)
  }
}

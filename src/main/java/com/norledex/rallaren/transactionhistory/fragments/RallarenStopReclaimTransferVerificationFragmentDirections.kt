/*
 * Holds the navigation actions leading out of the stop/reclaim verification screen; the private
 * constructor leaves only the companion functions. Each function wraps a navigation action ID in
 * ActionOnlyNavDirections, which carries no arguments.
 */
package com.norledex.rallaren.transactionhistory.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

public class RallarenStopReclaimTransferVerificationFragmentDirections private constructor() {
  public companion object {
    public fun rallarenStopTransferVerificationFragmentToRallarenStopTransferConfirmationFragment():
        NavDirections = ActionOnlyNavDirections(R.id.rallarenStopTransferVerificationFragment_to_rallarenStopTransferConfirmationFragment)

    public
        fun actionRallarenCancelMoneyRequestVerificationFragmentToRallarenCancelMoneyRequestDetails():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_rallarenCancelMoneyRequestVerificationFragment_to_rallarenCancelMoneyRequestDetails)
  }
}

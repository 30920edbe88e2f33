/*
 * Exposes the one navigation action from the stop-transfer terms screen to the transfer detail
 * screen as argument-free NavDirections, built only through the companion.
 */
package com.norledex.rallaren.transactionhistory.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

class RallaRenStopTransferTermsFragmentDirections private constructor() {
    companion object {
        fun rallarenStopTransferTermsFragmentToRallarenStopTransferDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.rallarenStopTransferTermsFragment_to_rallarenStopTransferDetailFragment)
    }
}

/*
 * Supplies the argument-free navigation action that leads from the verification screen to the
 * confirmation screen.
 */
package com.norledex.app.modules.onDemandRedemption

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.app.R

class RedeemCashBackVerificationFragmentDirections {
    companion object {
        fun actionRedeemCashBackVerificationFragmentToRedeemCashBackConfirmationFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_RedeemCashBackVerificationFragment_to_RedeemCashBackConfirmationFragment)
        }
    }
}

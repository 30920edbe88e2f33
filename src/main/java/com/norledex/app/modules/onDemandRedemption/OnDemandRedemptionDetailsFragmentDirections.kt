/*
 * Supplies the argument-free navigation action from the redemption details screen to the cash back
 * verification screen; the private constructor leaves only the companion factory.
 */
package com.norledex.app.modules.onDemandRedemption

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.app.R

class OnDemandRedemptionDetailsFragmentDirections private constructor() {
    companion object {
        fun actionOnDemandRedemptionDetailsFragmentToRedeemCashBackVerificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onDemandRedemptionDetailsFragment_to_RedeemCashBackVerificationFragment)
    }
}

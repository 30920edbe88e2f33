/*
 * Builds the single route from request-money verification to confirmation. It passes a header
 * string resource id that defaults to R.string.rallaren_request_money.
 */
package com.norledex.rallaren.requestmoney.fragments

import androidx.navigation.NavDirections
import com.norledex.rallaren.R

class RallarenRequestMoneyVerificationFragmentDirections {
    companion object {
        fun actionRallarenRequestMoneyVerificationFragmentToRallarenRequestMoneyConfirmationFragment(
            header: Int = R.string.rallaren_request_money
        ): NavDirections =
            RallarenRequestMoneyVerificationToConfirmationDirections(
                header)
    }
}

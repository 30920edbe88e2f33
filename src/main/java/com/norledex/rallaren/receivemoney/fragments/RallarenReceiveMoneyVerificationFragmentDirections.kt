/*
 * Supplies the navigation action from verification to confirmation, with the header defaulting to
 * the Rallaren header content description.
 */
package com.norledex.rallaren.receivemoney.fragments

import androidx.navigation.NavDirections
import com.norledex.rallaren.R

class RallarenReceiveMoneyVerificationFragmentDirections {
    companion object {
        fun rallarenReceiveMoneyVerificationFragmentToRallarenReceiveMoneyConfirmationFragment(
            header: Int = R.string.rallaren_header_content_description
        ): NavDirections = ReceiveMoneyVerificationDirections(header)
    }
}

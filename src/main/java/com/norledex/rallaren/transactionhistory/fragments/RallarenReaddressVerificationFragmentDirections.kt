/*
 * Supplies the navigation direction out of the readdress verification screen: one action to the
 * confirmation screen that carries a header string resource, defaulting to the confirmation frame
 * title.
 */
package com.norledex.rallaren.transactionhistory.fragments

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

class RallarenReaddressVerificationFragmentDirections private constructor() {
  companion object {
    fun actionRallarenReaddressVerificationFragmentToRallarenReaddressConfirmationFragment(@StringRes header: Int =
        R.string.rallaren_readdress_confirmation_frame_title): NavDirections = ReaddressVerificationToReaddressConfirmationAction(header)
  }
}

/*
 * Navigation action factories for the step-one reset screen: each returns ActionOnlyNavDirections
 * for one action id with no arguments, to pass to NavController.navigate. The private constructor
 * leaves only the companion functions usable.
 */
package com.norledex.password.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.password.R

class ResetPasswordStepOneFragmentDirections private constructor() {
  companion object {
    fun resetPasswordStepOneFragmentToResetPasswordStepTwoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.resetPasswordStepOneFragment_to_resetPasswordStepTwoFragment)

    fun resetPasswordStepOneFragmentToAccountsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.resetPasswordStepOneFragment_to_accountsFragment)
  }
}

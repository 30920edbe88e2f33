/*
 * Builds the navigation actions that leave the second reset-password step, leading to
 * confirmation, password strength info and cancel. Each one is an ActionOnlyNavDirections that
 * holds only an action id and no arguments.
 */
package com.norledex.password.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.password.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ResetPasswordStepTwoFragmentDirections private constructor() {
    companion object {
        fun resetPasswordStepTwoFragmentToResetPasswordConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.resetPasswordStepTwoFragment_to_resetPasswordConfirmationFragment)

        fun resetPasswordStepTwoFragmentToPasswordStrengthInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.resetPasswordStepTwoFragment_to_passwordStrengthInfoFragment)

        fun resetPasswordStepTwoFragmentToCancelResetPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.resetPasswordStepTwoFragment_to_cancelResetPasswordFragment)
    }
}

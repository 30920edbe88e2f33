/*
 * Exposes one navigation action through a companion function; it carries only a resource id and no
 * arguments, and the private constructor keeps the class from being instantiated.
 */
package com.norledex.profile.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.profile.R

@StabilityInferred(parameters = 1)
class ProfilePhoneFragmentDirections private constructor() {
  companion object {
    fun profilePhoneFragmentToProfilePhoneSmsValidationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.profilePhoneFragment_to_profilePhoneSmsValidationFragment)
  }
}

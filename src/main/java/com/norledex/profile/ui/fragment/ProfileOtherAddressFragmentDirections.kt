/*
 * Wraps one navigation action in a companion function that passes an AlternativeCustomerAddresses
 * value and the otherAddress flag into ProfileAddressToValidationDirections; the private
 * constructor keeps the class from being instantiated.
 */
package com.norledex.profile.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norledex.profile.data.models.AlternativeCustomerAddresses

@StabilityInferred(parameters = 1)
class ProfileOtherAddressFragmentDirections private constructor() {
  companion object {
    fun profileAddressFragmentToProfileAddressValidationFragment(alternativeAddresses:
        AlternativeCustomerAddresses, otherAddress: Boolean): NavDirections =
        ProfileAddressToValidationDirections(alternativeAddresses, otherAddress)
  }
}

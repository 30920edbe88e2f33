/*
 * Builds the two navigation actions that leave the address screen, each wrapping its arguments in
 * a NavDirections value.
 */
package com.norledex.profile.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.norledex.profile.data.models.AlternativeCustomerAddresses
import com.norledex.profile.data.models.CustomerUpdateAddresses

@StabilityInferred(parameters = 1)
public class ProfileAddressFragmentDirections {
    public companion object {
        /**
         * Passes the alternative addresses and the otherAddress flag through in that order.
         */
        public fun profileAddressFragmentToProfileAddressValidationFragment(
            alternativeAddresses: AlternativeCustomerAddresses,
            otherAddress: Boolean
        ): NavDirections = ProfileAddressToValidationDirections(alternativeAddresses,
            otherAddress)

        /**
         * Carries only the address update object.
         */
        public fun profileAddressFragmentToProfileOtherAddressFragment(customerUpdateAddresses: CustomerUpdateAddresses): NavDirections =
            ProfileOtherAddressDirections(customerUpdateAddresses)
    }
}

/*
 * Builds the navigation directions for the three destinations reachable from the routing fragment.
 * Only the landing action carries no arguments.
 */
package com.norledex.profile.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.profile.R
import com.norledex.profile.data.models.CustomerPhone

@StabilityInferred(parameters = 1)
class ProfileRoutingFragmentDirections private constructor() {
    companion object {
        fun profileRoutingFragmentToProfileLandingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.profileRoutingFragment_to_profileLandingFragment)

        /**
         * The email may be null, but a customer id is always required.
         */
        fun profileRoutingFragmentToProfileEmailFragment(email: String?, customerId: String): NavDirections =
            ProfileEmailNavDirections(email, customerId)

        /**
         * Any of the three phones may be null, so a customer lacking some numbers can still be
         * routed.
         */
        fun profileRoutingFragmentToProfilePhoneFragment(
            customerId: String,
            homePhone: CustomerPhone?,
            mobilePhone: CustomerPhone?,
            businessPhone: CustomerPhone?
        ): NavDirections = ProfileRoutingFragmentToProfilePhoneFragment(customerId, homePhone, mobilePhone, businessPhone)
    }
}

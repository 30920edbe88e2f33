/*
 * Holds a single argument-free navigation action, from the security hub landing fragment to the
 * choose-PIN fragment.
 */
package com.norledex.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SecurityHubActivityNavigationDirections private constructor() {
    companion object {
        fun actionSecurityHubLandingFragmentToChoosePinFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_securityHubLandingFragment_to_choosePinFragment)
    }
}

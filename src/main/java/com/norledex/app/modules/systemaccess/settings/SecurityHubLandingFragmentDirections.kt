/*
 * Exposes the landing fragment's navigation actions by delegating to the activity-level navigation
 * graph's directions.
 */
package com.norledex.app.modules.systemaccess.settings

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norledex.app.SecurityHubActivityNavigationDirections

@StabilityInferred(parameters = 1)
class SecurityHubLandingFragmentDirections {

    companion object {
        /**
         * Returns the directions built by the activity graph unchanged.
         */
        fun actionSecurityHubLandingFragmentToChoosePinFragment(): NavDirections =
                SecurityHubActivityNavigationDirections.actionSecurityHubLandingFragmentToChoosePinFragment()
    }
}

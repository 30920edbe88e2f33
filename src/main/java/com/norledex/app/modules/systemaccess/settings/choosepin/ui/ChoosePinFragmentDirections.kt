/*
 * Exposes the navigation action from the security hub landing screen to this fragment by
 * delegating to the activity-level directions.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

import androidx.navigation.NavDirections
import com.norledex.app.SecurityHubActivityNavigationDirections

class ChoosePinFragmentDirections {
    companion object {
        fun actionSecurityHubLandingFragmentToChoosePinFragment(): NavDirections {
            return SecurityHubActivityNavigationDirections.actionSecurityHubLandingFragmentToChoosePinFragment()
        }
    }

}

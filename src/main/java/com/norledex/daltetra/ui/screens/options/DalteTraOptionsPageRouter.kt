/*
 * Moves the options screen forward to its confirmation step by handing the OptionsConfirmation
 * item to the parent feature router.
 */
package com.norledex.daltetra.ui.screens.options

import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems

class DalteTraOptionsPageRouter(val parent: DalteTraFeatureRouter) {

    fun navigateToOptionsConfirmation() {
        parent.navigateTo(DalteTraNavigationItems.OptionsConfirmation)
    }
}

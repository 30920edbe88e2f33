/*
 * Forwards navigation from the plans page to its parent feature router, which receives the plan
 * details destination item.
 */
package com.norledex.daltetra.ui.screens.plans

import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems

class DalteTraMyPlansPageRouter (val parent: DalteTraFeatureRouter) {

    fun navigateToPlanDetails() {
        parent.navigateTo(DalteTraNavigationItems.PlanDetails)
    }

}

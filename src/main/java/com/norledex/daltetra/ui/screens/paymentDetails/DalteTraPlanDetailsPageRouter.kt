/*
 * Lets the plan details screen move to the cancel confirmation step by handing navigation to the
 * shared feature router.
 */
package com.norledex.daltetra.ui.screens.paymentDetails

import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems

class DalteTraPlanDetailsPageRouter(
    val parent: DalteTraFeatureRouter
) {
    fun navigateToCancelConfirmation(
    ) {
        parent.navigateTo(DalteTraNavigationItems.CancelConfirmation)
    }
}

/*
 * Turns the eligible transactions page's navigation requests into route items and hands them to
 * the parent feature router. It holds no navigation state of its own.
 */
package com.norledex.daltetra.ui.screens.transactions

import com.norledex.daltetra.annotations.OpenForMokkery
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems

@OpenForMokkery
class DalteTraEligibleTransactionsPageRouter(val parent: DalteTraFeatureRouter)  {

    fun navigateToOptions() {
        parent.navigateTo(DalteTraNavigationItems.Options)
    }

    fun navigateToSummary(){
        // A new Summary route is built on each call using its default arguments, whereas Options
        // is passed as it stands.
        val route = DalteTraNavigationItems.Summary()
        parent.navigateTo(route)
    }

}

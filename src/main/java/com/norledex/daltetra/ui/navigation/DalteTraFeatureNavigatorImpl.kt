/*
 * Passes feature navigation requests to a NavHostController that is assigned after construction.
 * While either property is null, the matching calls do nothing, and a back press that pops nothing
 * goes to the installment payment interface.
 */
package com.norledex.daltetra.ui.navigation

import androidx.navigation.NavHostController
import com.norledex.daltetra.ui.InstallmentPaymentNavigationInterface
import com.norledex.daltetra.ui.router.DalteTraFeatureNavigator
import com.norledex.services.routing.navigation.NavigationItem

class DalteTraFeatureNavigatorImpl : DalteTraFeatureNavigator {

    var navigator: NavHostController? = null
    var dalteTraNavigation: InstallmentPaymentNavigationInterface? = null

    override fun navigateToPage(item: NavigationItem) {
        navigator?.navigate(route = item.route)
    }

    override fun popBack() : Boolean
    {
        navigator?.let{
            val didPop = it.popBackStack()
            if (!didPop) {
                dalteTraNavigation?.onBackPress()
            }
        }

        // This returns true even when no controller is set or nothing was popped, so callers
        // always treat the back press as handled.
        return true
    }

   override fun popToPage(item: NavigationItem, inclusive: Boolean) {
        navigator?.popBackStack(
            route = item.route,
            inclusive = inclusive,
            saveState = false,
        )
    }
}

package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.viewmodel.AddPayeeWithDetailsViewModel
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeReviewScreen

/**
 * Nav graph content for the add payee review step, which shows the payee details
 * entered in the Add Payee flow.
 *
 * Like [AddPayeeDetailRoute] this content observes [AddPayeeWithDetailsViewModel.navDest]
 * via Compose state and navigates whenever the destination changes.
 *
 * ## ViewModel scoping
 * Uses the flow ViewModel scoped to the parent add-payee nav graph when there is one.
 *
 * @param navController  Root `NavHostController`; used for navigation and for the
 *                       parent-graph back-stack entry lookup.
 * @param onBackClick    Lambda invoked when the user leaves the flow.
 */
class AddPayeeReviewRoute(
    val navController: NavHostController,
    val onBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Same scoping as the detail step, so this screen reads the details entered there from the
        // shared ViewModel.
        val addPayeeParentGraph = backStackEntry.destination.parent?.route
        val model: AddPayeeWithDetailsViewModel =
            if (addPayeeParentGraph == null) {
                hiltViewModel()
            } else {
                val addPayeeParentGraphEntry =
                    remember(backStackEntry) {
                        // Throws if the parent graph entry is missing from the back stack;
                        // remembered per backStackEntry.
                        navController.getBackStackEntry(addPayeeParentGraph)
                    }
                hiltViewModel(addPayeeParentGraphEntry)
            }
        val navDestination by model.navDest.collectAsState("")
        val uiState = model.addPayeeDetailsUiStateFlow.collectAsState()
        // Relaunches only when the destination value changes; "" is the initial value and is
        // ignored.
        LaunchedEffect(navDestination) {
            if (navDestination.isNotEmpty()) {
                navController.navigate(navDestination)
            }
        }
        // The update callback comes before the UI state here, the reverse of the detail screen's
        // argument order.
        AddPayeeReviewScreen(
            model::update,
            uiState.value,
            { navController.navigateUp() },
            {
                // The pop result is ignored; onBackClick runs whether or not an entry was popped.
                navController.popBackStack()
                onBackClick()
            },
        )
    }
}

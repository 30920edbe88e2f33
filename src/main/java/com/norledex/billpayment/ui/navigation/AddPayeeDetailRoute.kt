package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.viewmodel.AddPayeeWithDetailsViewModel
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDetailScreen

/**
 * Nav graph content for the add payee detail step.
 *
 * This content hosts these Compose concerns:
 *
 * 1. **Navigation coordination** – observes [AddPayeeWithDetailsViewModel.navDest]
 *    as Compose state; when the destination changes the [LaunchedEffect]
 *    navigates to it.
 * 2. **UI state wiring** – collects [AddPayeeWithDetailsViewModel.addPayeeDetailsUiStateFlow]
 *    and passes the current state down to [AddPayeeDetailScreen].
 *
 * ## ViewModel scoping
 * - If the destination has a parent graph, that graph's back-stack entry is resolved
 *   from [navController] to anchor the VM to the parent graph lifecycle.
 * - Otherwise the current `LocalViewModelStoreOwner` is used.
 *
 * @param navController      Root `NavHostController`; used for the parent-graph
 *                           back-stack entry lookup and for navigation.
 * @param merchantId         Primary source for `setMerchantId`; falls back
 *                           to [merchantIdState] if empty.
 * @param onBackClick        Lambda invoked when the user leaves the flow.
 * @param merchantIdState    State shared across the nav graph; used as
 *                           a fallback for the merchant ID if [merchantId] is empty.
 */
class AddPayeeDetailRoute(
    val navController: NavHostController,
    val merchantId: String,
    val onBackClick: () -> Unit,
    val merchantIdState: MutableState<String?>,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A null parent route means the destination sits directly in the host graph, so there is
        // no shared graph entry to scope to.
        val addPayeeParentGraph = backStackEntry.destination.parent?.route
        val model: AddPayeeWithDetailsViewModel =
            if (addPayeeParentGraph == null) {
                hiltViewModel()
            } else {
                val addPayeeParentGraphEntry =
                    remember(backStackEntry) {
                        // getBackStackEntry throws if the parent graph is not on the back stack;
                        // keyed on backStackEntry so the lookup is redone only when this entry
                        // changes.
                        navController.getBackStackEntry(addPayeeParentGraph)
                    }
                // Scoping to the parent graph entry lets the review and confirmation steps obtain
                // this same ViewModel instance and its entered details.
                hiltViewModel(addPayeeParentGraphEntry)
            }
        // Runs on every recomposition. An empty merchantId falls back to the shared state, and a
        // null shared value becomes "", e.g. ("", "42") gives "42" and ("", null) gives "".
        model.setMerchantId(merchantId.ifEmpty { null } ?: (merchantIdState.value.orEmpty()))
        val navDestination by model.navDest.collectAsState("")
        // Keyed on the destination, so navigation fires once per distinct value; emitting the same
        // route twice in a row does not navigate again.
        LaunchedEffect(navDestination) {
            // The initial "" means no navigation has been requested yet.
            if (navDestination.isNotEmpty()) {
                navController.navigate(navDestination)
            }
        }
        val uiState = model.addPayeeDetailsUiStateFlow.collectAsState()
        AddPayeeDetailScreen(
            uiState.value,
            model::update,
            { navController.popBackStack() },
            {
                // Leave the whole flow once there is nothing left to pop
                if (!navController.popBackStack()) {
                    // popBackStack returns false when nothing could be popped, so only then is the
                    // caller asked to exit.
                    onBackClick()
                }
            },
        )
    }
}

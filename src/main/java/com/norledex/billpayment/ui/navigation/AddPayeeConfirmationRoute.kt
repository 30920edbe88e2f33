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
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeConfirmationScreen
import com.norledex.composeui.utils.WindowSize

/**
 * Nav graph content for the add payee confirmation step.
 *
 * When [AddPayeeWithDetailsViewModel.navDest] changes, the effect uses [onBackClick],
 * the view model, [navController] and [merchantIdState] to leave the flow.
 * The "Done" action depends on the current [windowSize].
 *
 * ## ViewModel scoping
 * Uses the flow ViewModel scoped to the parent add-payee nav graph when there is one.
 *
 * @param navController      Root `NavHostController`; used for navigation and for the
 *                           parent-graph back-stack entry lookup.
 * @param onBackClick        Lambda invoked when the navigation destination changes.
 * @param onDoneClick        Lambda invoked when the user taps "Done".
 * @param windowSize         Current [WindowSize]; decides how "Done" behaves.
 * @param merchantIdState    State holding the merchant ID shared across the nav graph.
 */
class AddPayeeConfirmationRoute(
    val navController: NavHostController,
    val onBackClick: () -> Unit,
    val onDoneClick: () -> Unit,
    val windowSize: WindowSize,
    val merchantIdState: MutableState<String?>,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val addPayeeParentGraph = backStackEntry.destination.parent?.route
        val model: AddPayeeWithDetailsViewModel =
            if (addPayeeParentGraph == null) {
                // Without a parent graph the ViewModel is scoped to the current owner and shares
                // no state with earlier steps.
                hiltViewModel()
            } else {
                val addPayeeParentGraphEntry =
                    remember(backStackEntry) {
                        // Throws if the parent graph is not on the back stack; looked up again
                        // only when backStackEntry changes.
                        navController.getBackStackEntry(addPayeeParentGraph)
                    }
                hiltViewModel(addPayeeParentGraphEntry)
            }
        val navDestination by model.navDest.collectAsState("")
        LaunchedEffect(navDestination) {
            // Any non-empty destination is treated as a signal to leave; its value is never
            // navigated to.
            if (navDestination.isNotEmpty()) {
                // Both merchant ID sources are cleared before leaving, so a later detail step does
                // not prefill the previous merchant.
                merchantIdState.value = null
                model.setMerchantId("")
                // Pops before calling onBackClick so this confirmation is off the stack when the
                // caller reacts.
                navController.popBackStack()
                onBackClick()
            }
        }
        AddPayeeConfirmationScreen(
            addPayeeDetailsUiState = model.addPayeeDetailsUiStateFlow.collectAsState().value,
            update = model::update,
            onDoneClick = {
                navController.popBackStack()
                // Compact windows close the whole flow
                if (windowSize == WindowSize.COMPACT) {
                    // On non-compact windows only the pop happens, and onDoneClick is never
                    // called.
                    onDoneClick()
                }
            },
        )
    }
}

/*
 * Shows a full screen payee validation error whose title and message come from the
 * AddPayeeWithDetailsViewModel state flow. The back button pops the navigation stack, and the
 * bottom button runs the caller's retry callback.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeWithDetailsViewModel
import com.norledex.billpayment.ui.views.screens.FullErrorScreen

@Composable
fun FullErrorRouteContent(
    navController: NavHostController,
    onTryAgainClicked: () -> Unit,
    backStackEntry: NavBackStackEntry
) {
    // Shares the view model of the parent graph's entry; without a parent route the current owner is used.
    val viewModel: AddPayeeWithDetailsViewModel =
        backStackEntry.destination.parent?.route?.let { parentRoute ->
            hiltViewModel(remember(backStackEntry) { navController.getBackStackEntry(parentRoute) })
        } ?: hiltViewModel()
    // collectAsState recomposes this screen on each emission, so the text follows the latest
    // validation result.
    val uiState = viewModel.addPayeeDetailsUiStateFlow.collectAsState()
    FullErrorScreen(
        modifier = Modifier,
        errorTitle = uiState.value.payeeValidationErrorCode.toString(),
        errorMessage = uiState.value.payeeValidationErrorMessage.toString(),
        bottomButtonText = stringResource(id = R.string.bill_payment_full_screen_error_bottom_button),
        onBackButtonClicked = remember(navController) { { navController.popBackStack() } },
        onBottomButtonClicked = remember(onTryAgainClicked) { onTryAgainClicked::invoke }
    )
}

/*
 * Picks and renders one of two payee screens, add-payee or manage-payees, from a variant code that
 * the chosen constructor sets. The secondary constructors store 0 or 1, together with a view model
 * and an extra value of the matching type. invoke later casts both of these back according to that
 * code. Each branch collects its view model's state flow and passes the loading flag to
 * LoadingScreen. It then hands the collected State objects on to that screen's content.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.compose.screens.ScreenContentLambda2
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.SetupManagePayeesContent
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.WindowSize

/**
 * The fields are typed loosely so that both variants can share one class. variant, viewModel and
 * extra must agree with each other, because invoke casts them without checking.
 */
class SetupPayeeScreenContent(
    val variant: Int,
    val navController: NavController,
    val enabled: Boolean,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val viewModel: ViewModel,
    val extra: Any,
) {
    // addPayee variant
    constructor(
        viewModel: AddPayeeViewModel,
        onPrimaryAction: () -> Unit,
        enabled: Boolean,
        onSecondaryAction: () -> Unit,
        navController: NavController,
        extra: (Int) -> Unit,
    ) : this(0, navController, enabled, onPrimaryAction, onSecondaryAction, viewModel, extra)

    // managePayee variant
    constructor(
        viewModel: ManagePayeesViewModel,
        navController: NavController,
        enabled: Boolean,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        extra: WindowSize,
    ) : this(1, navController, enabled, onPrimaryAction, onSecondaryAction, viewModel, extra)

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Only 0 selects add-payee; 1 and any other value fall through to the manage-payees
        // branch. A mismatched view model or extra therefore throws ClassCastException at the
        // cast.
        when(variant) {
            0 -> {
                // addPayee
                val addPayeeViewModel = viewModel as AddPayeeViewModel
                // collectAsState subscribes during composition, so each new search state
                // recomposes this branch. The State object itself is passed on rather than its
                // value.
                val uiState = addPayeeViewModel.searchPayeeUiState.collectAsState()
                val payAccountState = addPayeeViewModel.accountUiState.collectAsState()
                LoadingScreen(uiState.value.loading) {
                    ScreenContentLambda2(
                        onPrimaryAction,
                        enabled,
                        onSecondaryAction,
                        addPayeeViewModel,
                        navController,
                        extra as (Int) -> Unit,
                        uiState,
                        payAccountState
                    ).invoke(currentComposer, 0)
                }
            }
            else -> {
                // managePayee
                val managePayeeViewModel = viewModel as ManagePayeesViewModel
                val uiState = managePayeeViewModel.payeeListState.collectAsState()
                // This follows the same pattern as the add-payee branch, keyed on the payee list's
                // loading flag.
                LoadingScreen(uiState.value.loading) {
                    SetupManagePayeesContent(
                        navController,
                        enabled,
                        onPrimaryAction,
                        onSecondaryAction,
                        extra as WindowSize,
                        uiState
                    ).invoke(currentComposer, 0)
                }
            }
        }

    }
}

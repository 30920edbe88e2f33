package com.norledex.accounts.gic.ui.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes

/**
 * Add-payee click of the manage payees screen: while the payee list reports a problem (the payee
 * limit is reached), the error dialog is shown through [isNavigationAllowed] when
 * [shouldShowManagePayeesError] allows it; otherwise the payee search screen opens.
 */
class GicNavigationAction(
    private val navController: NavController,
    private val accountResponse: State<ManagePayeesUiState>,
    private val isNavigationAllowed: MutableState<Boolean>,
    private val shouldShowManagePayeesError: Boolean,
) : () -> Unit {
    override fun invoke() {
        val state = accountResponse.value
        if (state is ManagePayeesUiState.FetchPayeeListUiLoaded && state.displayProblems) {
            if (shouldShowManagePayeesError) isNavigationAllowed.value = true
        } else {
            navController.navigate(BillPaymentScreensRoutes.SearchPayeeScreen.route)
        }
    }
}

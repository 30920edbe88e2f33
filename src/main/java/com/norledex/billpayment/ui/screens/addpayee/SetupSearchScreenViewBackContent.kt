package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import ui.AddPayeeUiState

// Body of the search screen, fed with the current search state.
internal fun SetupSearchScreenViewBackContent(
    backPressed: () -> Unit,
    isCibc: Boolean,
    launchNeedMoreInfo: () -> Unit,
    viewModel: AddPayeeViewModel,
    navController: NavController,
    searchState: State<AddPayeeUiState>
): @Composable () -> Unit = {
    searchScreenView(
        backPressed = backPressed,
        isCibc = isCibc,
        launchNeedMoreInfo = launchNeedMoreInfo,
        viewModel = viewModel,
        navController = navController,
        searchStateData = searchState.value
    )
}

/*
 * Renders the search options screen for one navigation destination, taking the dialog flag and
 * view model from the hosting bottom sheet fragment.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel

class SearchOptionsComposable(
    private val fragment: BottomSheetFragmentGic,
    private val navController: NavController,
    private val isMlGic: Boolean,
    private val isTfsa: Boolean,
    private val navHostController: NavHostController,
    private val uiState: State<AccountDetailsGicViewModel.UiState>,
) {

    @Composable
    fun invoke(entry: NavBackStackEntry) {
        // uiState.value is read inside the composable, so a state change recomposes the screen
        // with fresh values.
        SearchOptionsGicScreen(
            navController = navController,
            isDialog = fragment.dialogModeDelegate,
            uiState = uiState.value,
            viewModel = fragment.viewModelDelegate,
            alertsListScreenNavHostController = navHostController,
        )
    }
}

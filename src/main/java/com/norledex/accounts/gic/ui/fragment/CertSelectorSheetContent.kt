/*
 * Wraps the GIC certificate selector sheet in a class whose invoke composes it from fields
 * captured at construction.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel

class CertSelectorSheetContent(
    private val fragment: BottomSheetFragmentGic,
    private val navController: NavHostController,
    private val uiState: State<AccountDetailsGicViewModel.UiState>
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Reading uiState.value during composition makes the sheet recompose on state changes;
        // backStackEntry is not used.
        GicCertSelectorSheetScreen(uiState.value, fragment.dialogModeDelegate, navController, fragment.viewModelDelegate)
    }
}

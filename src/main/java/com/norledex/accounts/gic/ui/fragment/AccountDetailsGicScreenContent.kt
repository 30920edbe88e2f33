/*
 * Wraps a fragment, its NavController and a UI state holder into a composable lambda that draws
 * AccountDetailsGicScreen. Reading uiState.value inside invoke means the screen is recomposed
 * whenever that state changes.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel

class AccountDetailsGicScreenContent(
    val navController: NavController,
    val fragment: AccountDetailsGicInfoFragment,
    val dialogMode: Boolean,
    val uiState: State<AccountDetailsGicViewModel.UiState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fragment.isDialogMode and the dialogMode field are passed as separate arguments and
        // are not assumed to agree.
        AccountDetailsGicScreen(
            uiState.value,
            navController,
            fragment.isDialogMode,
            fragment.analytics,
            dialogMode,
            fragment.requireActivity(),
            remember(fragment) {
                // Because remember is keyed on fragment, one action object survives
                // recompositions, and a new one is built only when a different fragment instance
                // is passed.
                GicInfoFragmentAction(
                    fragment, 1
                )
            }.let { action -> { action() } }
        )
    }
}

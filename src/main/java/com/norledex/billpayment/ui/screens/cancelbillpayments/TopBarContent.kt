/*
 * Picks the leading top bar button from the current UI state: a context icon button that calls
 * navAction when showNavAction is true, and otherwise a back button that calls backPressed.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel.CancelBillPaymentsUiState
import com.norledex.composeui.components.BackButton
import com.norledex.composeui.components.IconContextButton

@Composable
internal fun TopBarContent(
    navAction: () -> Unit,
    backPressed: () -> Unit,
    uiStateDelegate: State<CancelBillPaymentsUiState>,
) {
    if (uiStateDelegate.value.showNavAction) {
        // remember is keyed on the callback, so the wrapper is rebuilt only when a different
        // lambda instance is passed in.
        IconContextButton(action = remember(navAction) { TopBarNavigationAction(navAction) })
    } else {
        BackButton(action = remember(backPressed) { TopBarBackPressedAction(backPressed) })
    }
}

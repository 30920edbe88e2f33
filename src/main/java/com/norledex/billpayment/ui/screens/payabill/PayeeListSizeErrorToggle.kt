/*
 * Callback for the manage-payees flow: tells ManagePayeesViewModel a dialog toggled, then flips
 * the state for the payee-list-size error.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.MutableState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel

private class PayeeListSizeErrorToggle(
    private val viewModel: ManagePayeesViewModel,
    private val shouldShowPayeesListSizeError: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.onDialogToggled()
        // Inverted rather than set, so the same callback both opens and closes.
        shouldShowPayeesListSizeError.value = !shouldShowPayeesListSizeError.value
    }
}

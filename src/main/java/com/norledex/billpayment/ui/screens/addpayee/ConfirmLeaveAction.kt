/*
 * Callback that forwards a shared Boolean state to the view model's leave-confirmation setter.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.runtime.MutableState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel

private class ConfirmLeaveAction(val viewModel: AddPayeeViewModel, val confirmLeavingApp: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // The state is read when the callback runs, not when the object is built, so the latest
        // value is sent.
        viewModel.setConfirmLeavingApp(confirmLeavingApp.value)
    }
}

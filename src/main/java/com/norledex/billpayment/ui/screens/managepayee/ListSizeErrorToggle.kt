/*
 * Reports the list-size error action to the manage-payees view model, then flips the shared flag
 * that shows the payees list-size error.
 */
package com.norledex.billpayment.ui.screens.managepayee

import androidx.compose.runtime.MutableState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel

internal class ListSizeErrorToggle(
    private val viewModel: ManagePayeesViewModel,
    private val shouldShowPayeesListSizeError: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onListSizeErrorAction()
        shouldShowPayeesListSizeError.value = shouldShowPayeesListSizeError.value.not()
    }
}

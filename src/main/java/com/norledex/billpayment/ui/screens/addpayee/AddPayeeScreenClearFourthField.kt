/*
 * Callback that empties the payee's fourth field and sends the resulting copy to the view model.
 */
package com.norledex.billpayment.ui.screens.addpayee

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import ui.AddPayeeUiState

private class AddPayeeScreenClearFourthField(
    private val viewModel: AddPayeeViewModel,
    private val addPayeeUiState: AddPayeeUiState,
) : Function0<Unit> {
    override fun invoke() {
        // Throws unless the state is AddPayee and its payee is non-null.
        viewModel.updatePayee(
            (addPayeeUiState as AddPayeeUiState.AddPayee).payee!!.copy(fourth = "")
        )
    }
}

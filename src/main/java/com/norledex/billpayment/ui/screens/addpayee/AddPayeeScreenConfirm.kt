/*
 * Callback that passes each invocation on to the view model's onConfirm.
 */
package com.norledex.billpayment.ui.screens.addpayee

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel

private class AddPayeeScreenConfirm(
    private val viewModel: AddPayeeViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onConfirm()
    }
}

/*
 * Wraps the view model's cancel handler as a reusable no-argument callback object.
 */
package com.norledex.billpayment.ui.screens.addpayee

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel

private class CancelSearch(val viewModel: AddPayeeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onCancel()
    }
}

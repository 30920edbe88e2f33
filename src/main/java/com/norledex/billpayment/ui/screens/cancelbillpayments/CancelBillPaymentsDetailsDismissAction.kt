/*
 * Click handler that forwards each call to the view model's dismiss and holds no state of its own.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel

internal class CancelBillPaymentsDetailsDismissAction(val viewModel: CancelBillPaymentsViewModel) : Function0<Unit> {
    operator override fun invoke() {
        viewModel.dismiss()
    }
}

/*
 * Keeps the account, installment payment history and cancellation error for a cancellation
 * confirmation screen as plain mutable properties that callers set and read directly;
 * resetCancellationProblems swaps in a fresh ErrorModel.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory
import com.norledex.framework.services.models.ErrorModel

class InstallmentPaymentCancellationConfirmationViewModel : ViewModel() {
    var account = Account.createAccountDefault()
    var installmentPaymentHistory = InstallmentPaymentHistory()
    var cancellationProblems = ErrorModel()

    fun resetCancellationProblems() {
        cancellationProblems = ErrorModel()
    }
}

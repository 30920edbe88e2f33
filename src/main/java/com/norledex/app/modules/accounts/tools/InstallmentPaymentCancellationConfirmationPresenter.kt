/*
 * Exposes an installment payment cancellation to data binding as display strings, putting "-"
 * wherever the history's date or formatted amount is null. Both constructor values are kept as
 * read-only properties. isShowNotRefundedText is true only when the error model's code equals a
 * fixed code string exactly.
 */
package com.norledex.app.modules.accounts.tools

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory
import com.norledex.framework.services.models.ErrorModel

class InstallmentPaymentCancellationConfirmationPresenter(installmentPaymentHistory: InstallmentPaymentHistory,
                                                          problems: ErrorModel
) : BaseObservable() {
    val paymentHistory: InstallmentPaymentHistory
    val errorModel: ErrorModel

    // error code telling that the installment fee is not refunded
    private val notRefundedCode = "5840"

    init {
        paymentHistory = installmentPaymentHistory
        errorModel = problems
    }

    fun getCancellationDate(): String = paymentHistory.newExpirationDate ?: "-"

    @Bindable
    fun getOneTimeInstallmentFee(): CharSequence {
        return paymentHistory.feeRefundAmount.formattedAmount ?: "-"
    }

    fun getOriginalTransactionAmount(): CharSequence {
        return paymentHistory.initialTransactionAmount.formattedAbsoluteAmount ?: "-"
    }

    fun getRemainingBalance(): CharSequence {
        return paymentHistory.currentOutstandingBalance.formattedAbsoluteAmount ?: "-"
    }

    fun isShowNotRefundedText(): Boolean {
        return errorModel.code == notRefundedCode
    }

}

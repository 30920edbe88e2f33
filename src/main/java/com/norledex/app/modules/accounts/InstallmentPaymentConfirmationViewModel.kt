/*
 * Turns an InstallmentPayment into display strings for a confirmation screen and publishes them
 * through LiveData. The view model starts with a default InstallmentPaymentUI. Then
 * postInstallmentPlan stores the raw payment, reads its first term, formats each field, and posts
 * a new UI object with "-" for any missing value.
 */
package com.norledex.app.modules.accounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment
import com.norledex.tools.basic.DateUtils

class InstallmentPaymentConfirmationViewModel : ViewModel() {

    /**
     * Confirmation numbers longer than this many characters are split across two lines.
     */
    val maximumLineLength = 10
    /**
     * Set before the early return below, so it holds the latest payment even when the UI is not
     * updated.
     */
    var installmentPaymentOriginal: InstallmentPayment? = null
    private val mutableInstallmentPayment = MutableLiveData<InstallmentPaymentUI?>()
    val installmentPayment: LiveData<InstallmentPaymentUI?> = mutableInstallmentPayment

    init {
        // Observers get this default object until postInstallmentPlan posts real values.
        mutableInstallmentPayment.postValue(InstallmentPaymentUI())
    }

    fun postInstallmentPlan(payment: InstallmentPayment) {
        installmentPaymentOriginal = payment
        // A non-null but empty term list returns without posting, so the previous UI stays. A null
        // list goes on, and every term-based field becomes "-".
        if (payment.terms != null && payment.terms?.size == 0) {
            return
        }

        val totalAmount = payment.terms?.firstOrNull()?.totalAmount
        val amount = totalAmount?.formattedAmountNoCurrency
        val confirmationDate = payment.date?.let { date ->
            DateUtils.formatDate(
                date,
                DateUtils.getShortFormat()
            )
        }
        // Plan and rate are each shown only when the field they read exists.
        val selectedPlan = if (payment.terms?.firstOrNull()?.termDuration != null) {
            payment.terms.first().termDuration.toString()
        } else {
            null
        }
        val interestRate = if (payment.terms?.firstOrNull()?.termRatePercentage != null) {
            "${payment.terms.first().termRatePercentage}%"
        } else {
            null
        }
        val monthlyPaymentAmount = payment.terms?.firstOrNull()?.termPaymentAmount?.formattedAmountNoCurrency
        val installmentFee = payment.terms?.firstOrNull()?.termSetupFeeAmount?.formattedAmountNoCurrency
        // Long confirmation numbers are split in half across two lines
        val referenceNumber = when {
            payment.confirmationNumber == null ||
                    payment.confirmationNumber.isNullOrEmpty() -> null
            payment.confirmationNumber!!.length <= maximumLineLength -> payment.confirmationNumber!!
            else -> {
                // For example, a 13-character value splits at index 13 / 2 = 6, giving the first 6
                // characters, then "<br/>", then the remaining 7.
                payment.confirmationNumber?.let { confirmationNumberAmount ->
                    val centerPosition = confirmationNumberAmount.length / 2
                    confirmationNumberAmount.substring(0, centerPosition) +
                        "<br/>" + confirmationNumberAmount.substring(centerPosition)
                }
            }
        }

        // The reference number falls back to an empty string rather than "-".
        mutableInstallmentPayment.postValue(
            InstallmentPaymentUI(
                totalAmount = amount ?: "-",
                confirmationDate = confirmationDate ?: "-",
                selectedPlan = selectedPlan ?: "-",
                interestRate = interestRate ?: "-",
                monthlyPaymentAmount = monthlyPaymentAmount ?: "-",
                installmentFee = installmentFee ?: "-",
                referenceNumber = referenceNumber ?: ""
            )
        )
    }
}

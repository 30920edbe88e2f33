/*
 * Display model for the installment confirmation screen, with "-" placeholders and an optional
 * reference number.
 */
package com.norledex.app.modules.accounts

data class InstallmentPaymentUI(
    val totalAmount: CharSequence = "-",
    val confirmationDate: CharSequence = "-",
    val selectedPlan: String = "",
    val interestRate: CharSequence = "-",
    val monthlyPaymentAmount: CharSequence = "-",
    val installmentFee: CharSequence = "-",
    val referenceNumber: String = ""
) {
    /**
     * An empty referenceNumber, which is what a null or empty confirmation number produces, hides
     * the reference.
     */
    val referenceVisible: Boolean get() = referenceNumber.isNotEmpty()
}

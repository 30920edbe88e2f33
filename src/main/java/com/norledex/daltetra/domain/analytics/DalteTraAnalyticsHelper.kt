/*
 * Declares the analytics calls for the installment-payment screens: action methods record a user
 * interaction against a page, and state methods record that a page or form step was shown. None
 * takes arguments, so each event's data is fixed by the implementation.
 */
package com.norledex.daltetra.domain.analytics

interface DalteTraAnalyticsHelper {

    fun trackCreditCardsInstallmentPaymentAction()
    fun trackCreditCardsTransactionInstallmentPaymentAction()
    fun trackInstallmentPaymentRefundCallUsNowAction()
    fun trackInstallmentPaymentRefundCallUsNowAlertAction()

    fun trackStateConfirmation()
    fun trackStateCreditCardsInstallmentPaymentDetails()
    fun trackStateCreditCardsInstallmentPaymentNoPaymentPlan()
    fun trackStateInstallmentPaymentCancelConfirmation()
    fun trackStateInstallmentPaymentCancelDetails()
    fun trackStateInstallmentPaymentCancelVerification()
    fun trackStateInstallmentPaymentEligibleTransactions()
    fun trackStateInstallmentPaymentPlans()
    fun trackStateInstallmentPaymentRefundFailAlert()
}

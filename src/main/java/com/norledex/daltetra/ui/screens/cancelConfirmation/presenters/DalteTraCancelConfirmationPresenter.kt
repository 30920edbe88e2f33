/*
 * Prepares what the cancellation confirmation screen shows. Fixed labels are looked up once from
 * the content file in the locale's language, at construction. Values from the cancelled
 * installment payment are formatted on each call. The view model passes the plan's first
 * installment payment, which may be null. Each format method reads that payment through a safe
 * call, so a missing payment still reaches the formatters.
 */
package com.norledex.daltetra.ui.screens.cancelConfirmation.presenters

import com.norledex.services.api.daltetra.models.InstallmentPayment
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.formatCurrency
import com.norledex.services.utilities.formatStringDate
import com.norledex.services.utilities.getFormattedDate

/**
 * As a data class, equality and copy cover only the three constructor values; copy builds a new
 * instance, so the labels are looked up again from those values.
 */
internal data class DalteTraCancelConfirmationPresenter(
    val contentFile: ContentFile? = null,
    val locale: Locale,
    val installmentPayment: InstallmentPayment?,
) {

    val cancelConfirmationTitle = getContentValue("cancel_confirmation_title")

    val cancelConfirmationTitleDescription =
        getContentValue("cancel_confirmation_title_description")

    val confirmationReferenceNumberLabel =
        getContentValue("confirmation_reference_number_label")

    val cancelConfirmationPurchaseAmount =
        getContentValue("cancel_confirmation_purchase_amount_label")

    val cancelConfirmationRemainingBalance =
        getContentValue("cancel_confirmation_total_remaining_balance_label")

    val cancelConfirmationFeeRefund =
        getContentValue("cancel_confirmation_fee_refund_label")

    val cancelConfirmationRequestDate =
        getContentValue("cancel_confirmation_cancellation_request_date_label")

    val cancelConfirmationImportantInformationHeader =
        getContentValue("confirmation_important_information_header")

    val cancelConfirmationYourNextStatementTitle =
        getContentValue("cancel_confirmation_your_next_statement_title")

    val cancelConfirmationYourNextStatementBody =
        getContentValue("cancel_confirmation_your_next_statement_body")

    val cancelConfirmationOneTimeFeeRefundTitle =
        getContentValue("cancel_confirmation_one_time_fee_refund_title")

    val cancelConfirmationOneTimeFeeRefundBody =
        getContentValue("cancel_confirmation_one_time_fee_refund_body")

    val cancelConfirmationProcessingTimesTitle =
        getContentValue("confirmation_processing_times_title")

    val cancelConfirmationProcessingTimesBody =
        getContentValue("cancel_confirmation_processing_times_body")

    val cancelConfirmationContinueBanking =
        getContentValue("confirmation_continue_banking_label")

    val cancelConfirmationCallCibc =
        getContentValue("cancel_confirmation_call_cibc_label")

    val cancelInstallmentPlanPhoneNumber =
        getContentValue("installment_payment_details_cancel_installment_plan_phone_number")

    val cancelConfirmationHeaderTitle =
        getContentValue("cancel_confirmation_header_title_label")

    /**
     * Every label goes through this lookup, with accessibility mode off; it runs during
     * construction, after the constructor values are already set.
     */
    private fun getContentValue(key: String): String {
        return contentFile.findContentValue(key, locale.lang, forAccessibility = false)
    }

    /**
     * Joins the label and the confirmation number with no separator, so any spacing must be inside
     * the label text; with label "Ref " and number "A12" the result is "Ref A12", and a null
     * payment or number leaves the label alone.
     */
    fun formatReferenceNumber():String{
        val transactionNumber = installmentPayment?.confirmationNumber.orEmpty()
        return "$confirmationReferenceNumberLabel$transactionNumber"
    }

    /**
     * Same pattern as the two formatters below: the amount, or null when the payment is missing,
     * goes to formatCurrency with the locale's language.
     */
    fun formatPurchaseAmount():String{
        return installmentPayment?.initialTranAmount.formatCurrency(locale.lang)
    }

    fun formatTotalRemainingBalance():String{
        return installmentPayment?.currentOutstandingBalance.formatCurrency(locale.lang)
    }

    fun formatFeeRefund():String{
        return installmentPayment?.feeRefundAmount.formatCurrency(locale.lang)
    }

    /**
     * The posted date, or null, goes through formatStringDate and then getFormattedDate, neither
     * of which is given the locale, unlike the amounts.
     */
    fun formatCancellationRequestDate():String{
        return installmentPayment?.postedDate.formatStringDate().getFormattedDate()
    }

}

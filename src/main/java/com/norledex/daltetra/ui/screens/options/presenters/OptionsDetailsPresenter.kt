/*
 * Builds the details panel for one chosen installment term: monthly payment, one-time setup fee
 * and total, each with a title, an amount and an accessibility text for its info button. Amounts
 * are read from the terms list at selectedOptionIndex and formatted as currency for the locale's
 * language. Titles and amounts are functions evaluated on each call, while the subtitles and
 * accessibility texts are fixed at construction.
 */
package com.norledex.daltetra.ui.screens.options.presenters

import androidx.annotation.VisibleForTesting
import com.norledex.services.api.daltetra.models.DalteTraTermsApiData
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.remoteresource.utilities.localizedAccessibility
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.formatCurrency
import com.norledex.services.utilities.format
import com.norledex.services.utilities.percentDisplay

class OptionsDetailsPresenter(
    private val installmentPaymentTermsApiData: DalteTraTermsApiData,
    private val locale: Locale,
    private val contentFile: ContentFile? = null,
    private val selectedOptionIndex: Int?
) {

    /**
     * Must stay declared before oneTimeInstallmentFeeSubtitle, because property initializers run
     * top to bottom and that subtitle reads this map when it is built.
     */
    private val templateValues = mapOf<String, String>(
        "{termsPercentage}" to termFeePercentage()
    )

    val monthlyPaymentInfoButtonAccessibilityText =
        contentFile?.localizedAccessibility(MONTHLY_PAYMENT_INFO_BUTTON_ACCESSIBILITY_KEY, locale.lang)
    fun monthlyPaymentTitle(): String = findContent(MONTHLY_PAYMENT_TITLE_KEY)
    val monthlyPaymentSubtitle = findContent(MONTHLY_PAYMENT_SUBTITLE_KEY)
    // Without a selected option the amount is shown as zero
    fun monthlyPaymentAmount(): String =
        selectedOptionIndex?.let { index ->
            installmentPaymentTermsApiData
                .terms?.get(index)?.termPaymentAmount.formatCurrency(locale.lang)
        } ?: 0.0.formatCurrency(locale.lang)

    val oneTimeInstallmentFeeInfoButtonAccessibilityText =
        contentFile?.localizedAccessibility(ONE_TIME_INSTALLMENT_FEE_INFO_BUTTON_ACCESSIBILITY_KEY, locale.lang)

    fun oneTimeInstallmentFeeTitle(): String = findContent(ONE_TIME_INSTALLMENT_FEE_TITLE_KEY)
    /**
     * Fills the {termsPercentage} placeholder with the fee text, which is "-" when no option is
     * selected.
     */
    val oneTimeInstallmentFeeSubtitle: String =
        findContent(ONE_TIME_INSTALLMENT_FEE_SUBTITLE_KEY).format(
            templateValues
        )
    /**
     * Same pattern as the monthly amount: a null index gives a formatted 0.0, an index outside the
     * terms range fails in get, and a null terms list or entry reaches formatCurrency as a null
     * receiver.
     */
    fun oneTimeInstallmentFeeAmount(): String =
        selectedOptionIndex?.let { index ->
            installmentPaymentTermsApiData
                .terms?.get(index)?.termSetupFeeAmount.formatCurrency(locale.lang)
        } ?: 0.0.formatCurrency(locale.lang)

    val totalAmountInfoButtonAccessibilityText =
        contentFile?.localizedAccessibility(TOTAL_AMOUNT_INFO_BUTTON_ACCESSIBILITY_KEY, locale.lang)

    fun totalAmountTitle(): String = findContent(TOTAL_AMOUNT_TITLE_KEY)
    fun totalAmount(): String =
        selectedOptionIndex?.let { index ->
            installmentPaymentTermsApiData
                .terms?.get(index)?.totalAmount.formatCurrency(locale.lang)
        } ?: 0.0.formatCurrency(locale.lang)

    /**
     * The "-" fallback covers a null selectedOptionIndex; with an index, toString runs even on a
     * null fee before percentDisplay.
     */
    @VisibleForTesting
    fun termFeePercentage(): String =
        selectedOptionIndex?.let { index ->
            installmentPaymentTermsApiData
                .terms?.get(index)?.termFeePercentage.toString()
        }?.percentDisplay() ?: "-"

    private fun findContent(
        key: String
    ) = findContentValue(contentFile, key, locale.lang, missingValuesAsKey = false)
}

/**
 * File-private keys; the three title keys hold the same strings as the matching title keys in
 * LearnMoreDialogPresenter.
 */
private const val MONTHLY_PAYMENT_INFO_BUTTON_ACCESSIBILITY_KEY = "installment_payment_options_monthly_payment_info_image"
private const val MONTHLY_PAYMENT_TITLE_KEY = "installment_payment_options_monthly_payment_title"
private const val MONTHLY_PAYMENT_SUBTITLE_KEY = "installment_payment_options_monthly_payment_description"

private const val ONE_TIME_INSTALLMENT_FEE_INFO_BUTTON_ACCESSIBILITY_KEY = "installment_payment_options_one_time_fee_info_image"
private const val ONE_TIME_INSTALLMENT_FEE_TITLE_KEY = "installment_payment_options_setup_fee_title"
private const val ONE_TIME_INSTALLMENT_FEE_SUBTITLE_KEY = "installment_payment_options_setup_fee_description"

private const val TOTAL_AMOUNT_INFO_BUTTON_ACCESSIBILITY_KEY = "installment_payment_options_total_amount_info_image"
private const val TOTAL_AMOUNT_TITLE_KEY = "installment_payment_options_total_amount_title"

/*
 * Gathers every text the learn-more dialog shows: the titles and details for the monthly payment,
 * the one-time fee and the total amount, the two button labels, and a link. Each text is resolved
 * once during construction through the private findContent helper, which fixes missingValuesAsKey
 * to false. The link instead comes from the content file's localized lookup.
 */
package com.norledex.daltetra.ui.screens.options.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.remoteresource.utilities.localized
import com.norledex.services.utilities.Locale

class LearnMoreDialogPresenter(
    private val locale: Locale,
    private val contentFile: ContentFile? = null
) {
    val monthlyPaymentDialogTitle = findContent(MONTHLY_PAYMENT_TITLE_KEY)
    val monthlyPaymentDialogDetails = findContent(MONTHLY_PAYMENT_DETAILS_KEY)
    val oneTimeFeeDialogTitle = findContent(ONE_TIME_FEE_TITLE_KEY)
    val oneTimeFeeDialogDetails = findContent(ONE_TIME_FEE_DETAILS_KEY)
    val totalAmountDialogTitle = findContent(TOTAL_AMOUNT_TITLE_KEY)
    val totalAmountDialogDetails = findContent(TOTAL_AMOUNT_DETAILS_KEY)
    val learnMoreButtonLabel = findContent(LEARN_MORE_BUTTON_KEY)
    /**
     * Shares its key string with the OK label of BestRateAlertPresenter, so both show the same
     * text.
     */
    val okButtonLabel = findContent(LEARN_MORE_BUTTON_OK)
    /**
     * Null whenever no content file was given, unlike the texts above, which all pass through
     * findContentValue.
     */
    val moreInfoUrl = contentFile?.localized(NEED_MORE_INFO_URL_KEY, locale.lang)

    private fun findContent(key: String) =
        findContentValue(contentFile, key, locale.lang, missingValuesAsKey = false)

    companion object {
        const val LEARN_MORE_BUTTON_KEY = "installment_payment_options_learn_more"
        const val LEARN_MORE_BUTTON_OK = "installment_payment_options_ok"
        const val MONTHLY_PAYMENT_TITLE_KEY = "installment_payment_options_monthly_payment_title"
        const val MONTHLY_PAYMENT_DETAILS_KEY = "installment_payment_options_info_monthly_payment_popup_details"
        const val ONE_TIME_FEE_TITLE_KEY = "installment_payment_options_setup_fee_title"
        const val ONE_TIME_FEE_DETAILS_KEY = "installment_payment_options_info_one_time_fee_popup_details"
        const val TOTAL_AMOUNT_TITLE_KEY = "installment_payment_options_total_amount_title"
        const val TOTAL_AMOUNT_DETAILS_KEY = "installment_payment_options_total_amount_popup_details"
        const val NEED_MORE_INFO_URL_KEY = "installment_payment_need_more_info_url"
    }
}

/*
 * Provides the titles, details and button labels for the monthly-payment and one-time-fee info
 * dialogs, plus the more-info link. Every value is resolved once at construction from the content
 * file in the locale's language.
 */
package com.norledex.daltetra.ui.screens.optionConfirmation.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.remoteresource.utilities.localized
import com.norledex.services.utilities.Locale

class LearnMoreDialogPresenter(
    private val locale: Locale,
    private val contentFile: ContentFile? = null
) {
    /**
     * The text fields go through findContentValue even when contentFile is null, whereas
     * moreInfoUrl below is null when there is no content file.
     */
    val monthlyPaymentDialogTitle: String =
        lookupContent(this, "installment_payment_options_monthly_payment_title")
    val monthlyPaymentDialogDetails: String =
        lookupContent(this, "installment_payment_options_info_monthly_payment_popup_details")
    val oneTimeFeeDialogTitle: String =
        lookupContent(this, "installment_payment_options_setup_fee_title")
    val oneTimeFeeDialogDetails: String =
        lookupContent(this, "installment_payment_options_info_one_time_fee_popup_details")

    val learnMoreButtonLabel: String =
        lookupContent(this, "installment_payment_options_learn_more")

    val okButtonLabel: String =
        lookupContent(this, "installment_payment_options_ok")

    /**
    url of the "need more info" page
     */

    val moreInfoUrl: String? =
        contentFile?.let { it.localized("installment_payment_need_more_info_url", locale.lang) }

    companion object {

        /**
         * Reads the presenter's constructor properties, which Kotlin sets before the label fields
         * that call this helper during initialization.
         */
        private fun lookupContent(presenter: LearnMoreDialogPresenter, key: String) =
            findContentValue(presenter.contentFile,key, presenter.locale.lang, false)
    }
}

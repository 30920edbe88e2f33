/*
 * Looks up the best-rate alert's title, message and OK-button text in the optional content file,
 * keyed by the locale's language, once while the object is built. The three results are plain
 * vars, so a caller can overwrite them later without another lookup.
 */
package com.norledex.daltetra.ui.screens.options.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

class BestRateAlertPresenter(
    private val locale: Locale,
    private val contentFile: ContentFile? = null
) {
    var bestRateAlertTitle: String = findContent(BEST_RATE_TITLE_KEY)
    var bestRateAlertMessage: String = findContent(BEST_RATE_MESSAGE_KEY)
    var okButtonLabel: String = findContent(BEST_RATE_ALERT_OK_KEY)

    private fun findContent(key: String) =
        findContentValue(contentFile, key, locale.lang, missingValuesAsKey = false)

    companion object {
        const val BEST_RATE_TITLE_KEY = "installment_payment_options_best_rate_Alert_Title"
        const val BEST_RATE_MESSAGE_KEY = "installment_payment_options_best_rate_Alert_Message"
        private const val BEST_RATE_ALERT_OK_KEY = "installment_payment_options_ok"
    }
}

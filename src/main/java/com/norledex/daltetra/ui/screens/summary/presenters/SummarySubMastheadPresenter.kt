/*
 * Resolves the summary sub-masthead title and the back button's accessibility text for the given
 * locale, once, when the presenter is built.
 */
package com.norledex.daltetra.ui.screens.summary.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.remoteresource.utilities.localizedAccessibility
import com.norledex.services.utilities.Locale

class SummarySubMastheadPresenter(locale: Locale,contentFile: ContentFile?) {
    val title = contentFile.findContentValue(
        key = "installment_payment_summary_header_title",
        lang = locale.lang
    )

    /**
     * Unlike title, this uses a safe call, so a null contentFile gives a null value here.
     */
    val backButtonAccessibility = contentFile
        ?.localizedAccessibility(
            key = "installment_payment_options_accessibility_back_image",
            language = locale.lang
        )

}

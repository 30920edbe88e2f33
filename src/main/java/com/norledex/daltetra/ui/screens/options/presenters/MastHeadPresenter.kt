/*
 * Prepares the header's title, the accessibility texts for the back and more-info buttons, the
 * more-info link, and whether to show the error page. All values are fixed at construction, and
 * the error-page flag is passed through unchanged.
 */
package com.norledex.daltetra.ui.screens.options.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValueOrNull
import com.norledex.services.remoteresource.utilities.localized
import com.norledex.services.remoteresource.utilities.localizedAccessibility
import com.norledex.services.utilities.Locale

/**
 * contentFile has a default yet comes before parameters without one, so callers that omit it must
 * name locale and shouldShowErrorPage.
 */
class MastHeadPresenter(
    contentFile: ContentFile? = null,
    locale: Locale,
    shouldShowErrorPage: Boolean
) {
    /**
     * The OrNull lookup lets a missing value fall back to an empty title instead of null.
     */
    val title = findContentValueOrNull(
        contentFile,
        TITLE_KEY,
        locale.lang,
        missingValuesAsKey = false
    ) ?: ""
    val backButtonAccessibilityText = contentFile?.localizedAccessibility(
        BACK_BUTTON_ACCESSIBILITY_KEY, locale.lang
    )
    val moreInfoButtonAccessibilityText = contentFile?.localizedAccessibility(
        MORE_INFO_BUTTON_ACCESSIBILITY_KEY, locale.lang
    )
    val moreInfoUrl = contentFile?.localized(
        MORE_INFO_URL_KEY, locale.lang
    )
    val showErrorPage = shouldShowErrorPage

    companion object {
        const val TITLE_KEY = "installment_payment_options_header_title"
        const val BACK_BUTTON_ACCESSIBILITY_KEY = "installment_payment_options_accessibility_back_image"
        const val MORE_INFO_BUTTON_ACCESSIBILITY_KEY = "installment_payment_options_accessibility_need_more_info_image"
        const val MORE_INFO_URL_KEY = "installment_payment_need_more_info_url"
    }
}

/*
 * Gives the screen header its title, its back and more-info accessibility texts, the more-info
 * link and the error-page flag, all fixed at construction.
 */
package com.norledex.daltetra.ui.screens.optionConfirmation.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValueOrNull
import com.norledex.services.remoteresource.utilities.localized
import com.norledex.services.remoteresource.utilities.localizedAccessibility
import com.norledex.services.utilities.Locale

class MastHeadPresenter(
    contentFile: ContentFile? = null,
    locale: Locale,
    shouldShowErrorPage: Boolean
) {

    /**
     * A missing value falls back to an empty string, so the title is never null, unlike the
     * nullable fields below.
     */
    val title = findContentValueOrNull(contentFile, "installment_payment_options_header_title",locale.lang, false) ?: ""

    /**
     * Both accessibility texts are null when there is no content file.
     */
    val backButtonAccessibilityText: String? =
        contentFile?.localizedAccessibility("installment_payment_options_accessibility_back_image", locale.lang)

    val moreInfoButtonAccessibilityText: String? =
        contentFile?.localizedAccessibility("installment_payment_options_accessibility_need_more_info_image",locale.lang)

    /**
    url of the "need more info" page
     */
    val moreInfoUrl: String? =
        contentFile?.localized("installment_payment_need_more_info_url", locale.lang)

    /**
    whether the error page is shown
     */
    val showErrorPage: Boolean = shouldShowErrorPage
}

/*
 * Holds the confirmation banner's heading and body, each looked up once from the content file in
 * the locale's language when the presenter is constructed.
 */
package com.norledex.daltetra.ui.screens.optionConfirmation.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

class ConfirmationBannerPresenter(contentFile: ContentFile? = null, locale: Locale) {

    val heading: String =
        findContentValue(contentFile, "option_confirmation_heading", locale.lang, false)
    val body: String =
        findContentValue(contentFile, "option_confirmation_body", locale.lang, false)
}

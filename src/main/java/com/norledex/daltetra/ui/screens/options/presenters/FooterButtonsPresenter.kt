/*
 * Builds the confirm and cancel button labels once, at construction, from the optional content
 * file in the locale's language. Neither constructor argument is kept as a property, so the labels
 * cannot be looked up again afterwards.
 */
package com.norledex.daltetra.ui.screens.options.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

class FooterButtonsPresenter(
    locale: Locale,
    contentFile: ContentFile? = null
) {
    val confirmButtonLabel = findContentValue(
        contentFile,
        CONFIRM_KEY,
        locale.lang,
        missingValuesAsKey = false
    )

    val cancelButtonLabel = findContentValue(
        contentFile,
        CANCEL_KEY,
        locale.lang,
        missingValuesAsKey = false
    )

    companion object {
        const val CONFIRM_KEY = "installment_payment_options_confirm"
        const val CANCEL_KEY = "installment_payment_options_cancel"
    }
}

/*
 * Looks up the due-date text for the locale's language in an optional content file once, at
 * construction, and keeps an empty string when the lookup yields null.
 */
package com.norledex.transfer.ui.screens.main.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValueOrNull
import com.norledex.services.utilities.Locale

class TransferContentPresenter(
    locale: Locale,
    contentFile: ContentFile? = null
) {
    var dueDate: String

    init {
        dueDate = contentFile.findContentValueOrNull(
            key = "transfer_credit_dueDate",
            lang = locale.lang,
            false
        ) ?: ""
    }

    companion object {
        /**
         * Built once, with the "CA" locale and no content file.
         */
        val EMPTY: TransferContentPresenter =
            TransferContentPresenter(
                locale = Locale("CA"),
            )
    }
}

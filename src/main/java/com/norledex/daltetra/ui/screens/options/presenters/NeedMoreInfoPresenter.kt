/*
 * Resolves the need-more-info link's title and URL once from the optional content file in the
 * locale's language. The URL is null when no content file is given, while the title goes through
 * findContentValue regardless.
 */
package com.norledex.daltetra.ui.screens.options.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.remoteresource.utilities.localized
import com.norledex.services.utilities.Locale

class NeedMoreInfoPresenter(
    locale: Locale,
    contentFile: ContentFile? = null
) {
    val title = findContentValue(contentFile, TITLE_KEY, locale.lang, missingValuesAsKey = false)
    val moreInfoUrl = contentFile?.localized(MORE_INFO_URL_KEY, locale.lang)

    companion object {
        const val TITLE_KEY = "installment_payment_need_more_info"
        const val MORE_INFO_URL_KEY = "installment_payment_need_more_info_url"
    }
}

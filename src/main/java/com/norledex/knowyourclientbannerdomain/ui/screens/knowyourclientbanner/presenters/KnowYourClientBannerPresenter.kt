/*
 * Builds the banner's display strings by looking up four content keys in an optional content file,
 * using the language of the given locale. Each string is read once, when the presenter is
 * constructed.
 */
package com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.presenters

import com.norledex.knowyourclientbannerdomain.utility.ContentConstants
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

class KnowYourClientBannerPresenter(
    private val locale: Locale,
    private val contentFile: ContentFile? = null
) {
    companion object {
        /**
         * EMPTY has no content file, so its strings are whatever findContentValue returns for a
         * null file.
         */
        val EMPTY : KnowYourClientBannerPresenter = KnowYourClientBannerPresenter(locale = Locale("CA"))

        private fun KnowYourClientBannerPresenter.lookupContent(name: String): String {
            return contentFile.findContentValue(name, locale.lang, false)
        }
    }

    /**
     * These initializers run once at construction; nothing here recomputes them later, so a new
     * file needs a new presenter.
     */
    var bannerTitle: String = lookupContent(ContentConstants.BANNER_TITLE)
    var ctaText: String = lookupContent(ContentConstants.CTA_TEXT)
    var webviewTitle: String = lookupContent(ContentConstants.WEBVIEW_TITLE)
    var bannerSettingsSecurityTitle: String = lookupContent(ContentConstants.BANNER_SETTINGS_SECURITY_TITLE)
}

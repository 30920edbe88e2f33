/*
 * Holds where the know-your-client content JSON is fetched from, and the keys the banner presenter
 * reads from it. Each key must match an entry in that file.
 */
package com.norledex.knowyourclientbannerdomain.utility

import com.norledex.services.remoteresource.data.models.FileProperties

object ContentConstants {
    val knowYourClientBannerFileProperties = FileProperties(
        fileName = "kyc-content.json",
        urlPath = "/ebm-resources/public/client/mobile/content/cibc/"
    )
    const val BANNER_TITLE = "kyc_banner_title"
    const val CTA_TEXT = "kyc_banner_cta_text"
    const val WEBVIEW_TITLE = "kyc_webview_title"
    const val BANNER_SETTINGS_SECURITY_TITLE = "kyc_settings_security_row_title"
}

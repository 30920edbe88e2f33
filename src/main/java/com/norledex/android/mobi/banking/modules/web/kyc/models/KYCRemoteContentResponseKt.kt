/*
 * Converts the parsed response into KYCRemoteContent by localizing each of the four entries to a
 * String; localeProvider is called once per field, four times per conversion.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.models

import com.norledex.android.mobi.banking.base.data.model.toLocalized
import java.util.Locale

fun KYCRemoteContentResponse.mapToRemoteContentResponse(localeProvider: () -> Locale): KYCRemoteContent =
    KYCRemoteContent(
        bannerTitle = content.title.toLocalized(localeProvider()),
        bannerCtaText = content.ctaText.toLocalized(localeProvider()),
        settingsRowTitle = content.settingsRowTitle.toLocalized(localeProvider()),
        webviewTitle = content.webviewTitle.toLocalized(localeProvider()),
    )

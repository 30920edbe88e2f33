@file:JvmName("HowToReadEStatementResponseKt")

package com.norledex.data

import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.base.data.model.toLocalizedAccessibility
import com.norledex.ebanking.models.HowToReadEStatementRemoteContent
import java.util.Locale

/**
 * Maps localized strings using the provider's locale; the provider is called once per field, so a
 * locale change mid-call could mix languages.
 */
fun HowToReadEStatementResponse.mapToRemoteContentResponse(localeProvider: () -> Locale) =
    HowToReadEStatementRemoteContent(
        textLocalized = content.text.toLocalized(localeProvider()),
        textAccessibility = content.text.toLocalizedAccessibility(localeProvider()),
        ctaTextLocalized = content.ctaText.toLocalized(localeProvider()),
        ctaTextAccessibility = content.ctaText.toLocalizedAccessibility(localeProvider()),
        ctaLinkLocalized = content.ctaLink.toLocalized(localeProvider())
    )

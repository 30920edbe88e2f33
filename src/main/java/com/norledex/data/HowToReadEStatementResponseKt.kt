/*
 * Maps the parsed response to HowToReadEStatementRemoteContent. Each DynamicContentV2 field
 * becomes localized text, and the label and CTA text also get an accessibility string.
 */
@file:JvmName("HowToReadEStatementResponseKt")

package com.norledex.data

import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.base.data.model.toLocalizedAccessibility
import com.norledex.ebanking.models.HowToReadEStatementRemoteContent
import java.util.Locale

/**
 * localeProvider is invoked once per field, five times in all.
 */
fun HowToReadEStatementResponse.mapToRemoteContentResponse(localeProvider: () -> Locale) =
    HowToReadEStatementRemoteContent(
        label = content.text.toLocalized(localeProvider()),
        labelAccessibilityText = content.text.toLocalizedAccessibility(localeProvider()),
        ctaText = content.ctaText.toLocalized(localeProvider()),
        ctaTextAccessibilityText = content.ctaText.toLocalizedAccessibility(localeProvider()),
        ctaLink = content.ctaLink.toLocalized(localeProvider())
    )

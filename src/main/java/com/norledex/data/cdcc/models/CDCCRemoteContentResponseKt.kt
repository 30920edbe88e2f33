/*
 * Maps a parsed CDCC response to CDCCRemoteContent, choosing the personal or non-personal Content
 * by the session's user segment and localizing its six texts.
 */
package com.norledex.data.cdcc.models

import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.web.cdcc.model.CDCCRemoteContent
import com.norledex.ebanking.types.Segments
import java.util.Locale

/**
 * Builds a ContentLocalization from the English and French strings and lets it pick one for the
 * locale.
 */
private fun LocalizedContent.localize(
    locale: Locale,
): String = ContentLocalization(en, fr).getContent(locale)

fun CDCCRemoteContentResponse.mapToRemoteContentResponse(
    localeProvider: () -> Locale,
): CDCCRemoteContent {
    val content = if (BANKING.getSessionInfo().userSegment.code == Segments.PERSONAL_BANKING.code) {
        content.personalContent
    } else content.nonPersonalContent

    // The provider is called once per field, so each text uses whatever locale it returns at that
    // call.
    return CDCCRemoteContent(
        content.title.localize(localeProvider.invoke()),
        content.skippableMessage.localize(localeProvider.invoke()),
        content.unSkippableMessage.localize(localeProvider.invoke()),
        content.actionPrimarySkippable.localize(localeProvider.invoke()),
        content.actionPrimaryUnSkippable.localize(localeProvider.invoke()),
        content.actionSecondary.localize(localeProvider.invoke()),
    )
}

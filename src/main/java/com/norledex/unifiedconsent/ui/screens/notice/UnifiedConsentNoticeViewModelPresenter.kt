package com.norledex.unifiedconsent.ui.screens.notice

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.unifiedconsent.ui.screens.notice.presenters.NoticePresenter

/**
 * Creates a NoticePresenter with the given values or defaults to the UnifiedConsentNoticeViewModel state
 */
fun UnifiedConsentNoticeViewModel.createNoticePresenter(
    isQuebecUser: Boolean = unifiedConsentNoticeUiState.value.isQuebecUser,
    unknownLocation: Boolean = unifiedConsentNoticeUiState.value.unknownLocation,
    content: ContentFile? = unifiedConsentNoticeUiState.value.contentFile ?: contentFile
): NoticePresenter = NoticePresenter(
    locale = locale,
    contentFile = content,
    isQuebecUser = isQuebecUser,
    unknownLocation = unknownLocation
)

/*
 * Consent notice screen state: counted loading per id, location flags, loaded content, and a
 * full-page error whose presence selects the error page.
 */
package com.norledex.unifiedconsent.ui.screens.notice

import com.norledex.services.networking.utils.UiState
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.utilities.tools.CountedLoading

data class UnifiedConsentNoticeUiState(
    val isLoading: CountedLoading = CountedLoading(),
    val isLoadingContent: Boolean = true,
    var hasConsentStored: Boolean = false,
    val isQuebecUser: Boolean = false,
    val unknownLocation: Boolean = false,
    val fullPageErrorData: Throwable? = null,
    val contentFile: ContentFile? = null
) : UiState<UnifiedConsentNoticeUiState> {
    override fun loading(id: String, loading: Boolean) = copy(isLoading = isLoading.update(id, loading))

    /**
     * An error only ends loading for that id; fullPageErrorData is left unchanged, so it does not
     * bring up the error page.
     */
    override fun error(id: String, error: Throwable?) = copy(isLoading = isLoading.update(id, false))

    val shouldShowErrorPage: Boolean
        get() = fullPageErrorData != null
}

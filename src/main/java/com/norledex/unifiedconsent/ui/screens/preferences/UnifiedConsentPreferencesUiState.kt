/*
 * Immutable screen state that holds the consent toggles, region flags, fetched content and a
 * full-page error. Its loading and error transitions return copies and track loading through a
 * CountedLoading keyed by the caller's id.
 */
package com.norledex.unifiedconsent.ui.screens.preferences

import com.norledex.services.networking.utils.UiState
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.utilities.tools.CountedLoading

data class UnifiedConsentPreferencesUiState(
    val isLoading: CountedLoading = CountedLoading(),
    val isLoadingContent: Boolean = true,
    val functionalityConsent: Boolean = false,
    val performanceConsent: Boolean = false,
    val advertisingConsent: Boolean = false,
    val isQuebecUser: Boolean = false,
    val unknownLocation: Boolean = false,
    val fullPageErrorData: Throwable? = null,
    val contentFile: ContentFile? = null,
) : UiState<UnifiedConsentPreferencesUiState> {

    override fun loading(id: String, loading: Boolean): UnifiedConsentPreferencesUiState {
        // The id is handed to CountedLoading.update, unlike the action state, which ignores it.
        return copy(isLoading = isLoading.update(id, loading))
    }

    /**
     * A null error clears fullPageErrorData, which also hides the error page.
     */
    override fun error(id: String, error: Throwable?): UnifiedConsentPreferencesUiState = copy(
        isLoading = isLoading.update(id, false),
        fullPageErrorData = error
    )

    val shouldShowErrorPage: Boolean
        get() = fullPageErrorData != null
}

/*
 * Single-flag loading and error state for notice actions; the id passed to each callback is
 * ignored.
 */
package com.norledex.unifiedconsent.ui.screens.notice

import com.norledex.services.networking.utils.UiState

data class UnifiedConsentNoticeActionState(
    val isLoading: Boolean = false,
    val error: Throwable? = null
) : UiState<UnifiedConsentNoticeActionState> {
    override fun loading(id: String, loading: Boolean): UnifiedConsentNoticeActionState {
        return copy(isLoading = loading)
    }

    override fun error(id: String, error: Throwable?): UnifiedConsentNoticeActionState {
        // An error always clears loading; passing null also clears the stored error.
        return copy(isLoading = false, error = error)
    }
}

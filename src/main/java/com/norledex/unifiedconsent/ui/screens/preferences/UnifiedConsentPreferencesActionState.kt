/*
 * Immutable action state whose transitions return copies, ignoring the id and keeping a single
 * loading flag.
 */
package com.norledex.unifiedconsent.ui.screens.preferences

import com.norledex.services.networking.utils.UiState

data class UnifiedConsentPreferencesActionState(
    val isLoading: Boolean = false,
    val error: Throwable? = null
) : UiState<UnifiedConsentPreferencesActionState> {
    override fun loading(id: String, loading: Boolean): UnifiedConsentPreferencesActionState {
        return copy(isLoading = loading)
    }

    override fun error(id: String, error: Throwable?): UnifiedConsentPreferencesActionState {
        // Recording an error also stops loading, and passing null clears both.
        return copy(error = error, isLoading = false)
    }
}

/*
 * Holds AppState in a StateFlow. The update methods replace single fields atomically, and
 * collectors read them through the read-only uiState.
 */
package com.norledex.app.kmpintegration.domain.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent

class AppStateViewModel : ViewModel(), KoinComponent {
    private val mutableState = MutableStateFlow(AppState())

    /**
     * Read-only view, so only this class's methods can change state.
     */
    val uiState = mutableState.asStateFlow()

    /**
     * Method to update loading state.
     * @param isLoading boolean, to set loading state.
     */
    fun updateLoading(isLoading: Boolean) {
        mutableState.update { it.copy(loading = isLoading) }
    }

    /**
     * Replaces the error list rather than appending to it; passing an empty list clears it.
     */
    fun showGlobalErrorDialog(errors: List<String>) {
        mutableState.update { it.copy(errors = errors) }
    }
}

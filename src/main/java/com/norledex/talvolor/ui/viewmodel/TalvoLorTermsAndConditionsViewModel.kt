/*
 * Loads terms-and-conditions text for a screen and publishes it as a StateFlow of UiState.
 * getTalvoLorTermsAndConditions marks loading, picks a content name for the current locale, asks
 * the repository for a String resource with a bundled raw file as the default, then stores either
 * the text or the Problems. consumeProblems clears the error once the UI has handled it.
 */
package com.norledex.talvolor.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.talvolor.R
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TalvoLorTermsAndConditionsViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    val localeProvider: () -> Locale
) : ViewModel() {
    data class UiState(val loading: Boolean, val termsAndConditions: String?, val problems: Problems?) {
        companion object {
            val default = UiState(loading = false, termsAndConditions = null, problems = null)
        }
    }

    private val mutableUiState = MutableStateFlow(UiState.default)
    /**
     * Read-only view of mutableUiState.
     */
    val uiState: StateFlow<UiState> = mutableUiState

    fun consumeProblems() {
        viewModelScope.launch(dispatcher.default) { mutableUiState.update { it.copy(problems = null) } }
    }
    fun getTalvoLorTermsAndConditions() {
        viewModelScope.launch(dispatcher.default) {
            // Loading is set before the fetch and cleared in both result branches.
            mutableUiState.update { it.copy(loading = true) }

            // getContent chooses between these two names using the locale returned by
            // localeProvider when the fetch runs.
            val terms = ContentLocalization("talvolor_terms_en.html", "talvolor_terms_fr.html")

            val termsL = remoteContentRepository.getResourceOrDefault(
                String::class.java,
                terms.getContent(localeProvider()),
                R.raw.talvolor_terms_conditions
            )

            when(termsL) {
                is Either.Right -> {
                    // This does not clear problems, so an earlier error stays until
                    // consumeProblems runs.
                    mutableUiState.update { it.copy(loading = false, termsAndConditions = termsL.value) }
                }
                is Either.Left -> {
                    // copy keeps any earlier termsAndConditions, so a failed reload leaves the old
                    // text in place.
                    mutableUiState.update { it.copy(loading = false, problems = termsL.error) }
                }
            }
        }

    }
}

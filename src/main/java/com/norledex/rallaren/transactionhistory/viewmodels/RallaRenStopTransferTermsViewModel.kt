/*
 * Loads the stop-transfer terms text and exposes the result as a stream of UiState snapshots.
 * fetchStopTransferTerms sets loading, picks a content name from the current locale, and asks the
 * remote-content repository for it, passing a bundled raw resource as well. On success it stores
 * the text in terms; on failure it stores the error in problems. Either way it then clears
 * loading. consumeProblems lets the screen clear a shown error.
 */
package com.norledex.rallaren.transactionhistory.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RallaRenStopTransferTermsViewModel @Inject constructor(
    private val resourceRepository: RemoteContentRepository,
    val dispatcher: CoroutineDispatcherProvider,
    val localeProvider: () -> Locale,
    val lowerNavigationBarUseCase: LowerNavigationBarUseCase,
) : ViewModel() {

    /**
     * Each update copies the current value, so fields set by earlier steps survive later ones.
     */
    private val mutableUiState = MutableStateFlow(UiState.default)
    val uiState: Flow<UiState> = mutableUiState

    /**
     * Only problems is reset; terms and loading keep their values, so a newly collecting observer
     * does not get the old error replayed.
     */
    fun consumeProblems() { viewModelScope.launch { mutableUiState.emit(mutableUiState.value.copy(problems = null)) } }

    fun fetchStopTransferTerms() {
        viewModelScope.launch(dispatcher.default) {
            mutableUiState.emit(mutableUiState.value.copy(loading = true))

            val localization = ContentLocalization(
                english = "rallaren_stop_terms_en_android.html",
                french = "rallaren_stop_terms_fr_android.html"
            )

            // The locale is read at fetch time, so a language change is picked up on the next
            // call.
            val content = localization.getContent(localeProvider())
            val result = resourceRepository.getResourceOrDefault(
                String::class.java,
                content,
                com.norledex.rallaren.R.raw.rallaren_stop_terms
            )
            when (result) {
                is Either.Right -> {
                    mutableUiState.emit(mutableUiState.value.copy(terms = result.value))
                }
                is Either.Left -> {
                    mutableUiState.emit(mutableUiState.value.copy(problems = result.error))
                }
            }
            // This runs after both branches, so success and failure both end with loading false.
            mutableUiState.emit(mutableUiState.value.copy(loading = false))
        }
    }

    /**
     * The getter calls the use case on every read rather than caching the result.
     */
    val shouldShowUpdatedNavigation : Boolean get() {
        return lowerNavigationBarUseCase()
    }

    data class UiState(val loading: Boolean, val terms: String?, val problems: Problems?) {
        @Keep
        companion object {
            val default = UiState(false, null, null)
        }
    }
}

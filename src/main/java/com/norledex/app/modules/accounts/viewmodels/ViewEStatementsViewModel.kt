/*
 * Loads the how-to-read e-statements content and exposes the result as UI state. fetchBannerData
 * runs on the default dispatcher and asks the remote content repository for a JSON resource. It
 * then writes either the mapped content or the error into one MutableStateFlow, which observers
 * read as a StateFlow or as LiveData. Success and failure each clear the other field, so after a
 * fetch at most one of content and problems is non-null.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.data.HowToReadEStatementResponse
import com.norledex.data.mapToRemoteContentResponse
import com.norledex.ebanking.models.HowToReadEStatementRemoteContent
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ViewEStatementsViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcherProvider,
    private val resourceRepository: RemoteContentRepository,
    private val localeProvider: () -> Locale
) : ViewModel() {

    /**
     * Starts from default, with both fields null, until a fetch completes.
     */
    private val mutableUiState = MutableStateFlow(UiState.default)
    val uiState: StateFlow<UiState> = mutableUiState
    /**
     * asLiveData collects the same flow while the LiveData has active observers, so views get the
     * same updates as StateFlow collectors.
     */
    val uiStateLiveData: LiveData<UiState> =
        mutableUiState.asLiveData()

    /**
     * Each call launches its own coroutine, so repeated calls can overlap and the state keeps
     * whichever result is written last.
     */
    fun fetchBannerData() {
        viewModelScope.launch(dispatcher.default) {
            val resourcePath = "how_read_estatements_content.json"
            // Left carries the error that is stored as problems, and Right carries the parsed
            // HowToReadEStatementResponse.
            when (val content =
                resourceRepository.getResourceOrDefault(
                    HowToReadEStatementResponse::class.java,
                    resourcePath,
                    0
                )) {
                is Either.Left -> {
                    // Failure clears content from any earlier successful fetch, so the state never
                    // holds old content beside a new error.
                    mutableUiState.emit(
                        value = mutableUiState.value.copy(
                            howToReadEStatementRemoteContent = null,
                            problems = content.error
                        )
                    )
                }
                is Either.Right -> {
                    // Success maps the response using the locale supplier and clears any problems
                    // left by an earlier failed fetch.
                    mutableUiState.emit(
                        value = mutableUiState.value.copy(
                            howToReadEStatementRemoteContent =
                            content.value.mapToRemoteContentResponse(
                                localeProvider
                            ), problems = null
                        )
                    )
                }
            }
        }
    }

    data class UiState(
        val howToReadEStatementRemoteContent: HowToReadEStatementRemoteContent?,
        val problems: Problems?
    ) {
        @Keep
        companion object {
            val default = UiState(
                howToReadEStatementRemoteContent = null, problems = null
            )
        }
    }


}

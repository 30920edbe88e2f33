/*
 * Loads the apps-and-links content from the remote content repository on the default dispatcher
 * and publishes the outcome as UI state. fetchAppsLinksContent sets the loading flag, then turns a
 * successful text body into solution groups or stores the Problems from a Left. The StateFlow and
 * LiveData views both read the one MutableStateFlow.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.converters.SolutionsGroupConverter
import com.norledex.ebanking.dtos.config.solutions.DtoSolutionGroup
import com.norledex.ebanking.models.config.solutions.SolutionGroup
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.google.gson.Gson
import com.google.gson.JsonParseException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SolutionsViewModel @Inject constructor(
    val dispatcherProvider: CoroutineDispatcherProvider,
    private val remoteContentRepository: RemoteContentRepository,
) : ViewModel() {

    /**
     * The only writable state; every update replaces its value, and both public views reflect each
     * change.
     */
    private val mutableUiState = MutableStateFlow(UiState.default)

    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val uiStateLive: LiveData<UiState> = uiState.asLiveData()

    data class UiState(
        val isLoading: Boolean = false,
        val problems: Problems? = null,
        val solutionsList: List<SolutionGroup>? = null
    ) {

        companion object {
            val default = UiState(isLoading = false)
        }
    }

    /**
     * Each call launches its own coroutine and earlier ones are not cancelled, so with overlapping
     * calls the last to finish sets the final state.
     */
    fun fetchAppsLinksContent() {
        viewModelScope.launch(dispatcherProvider.default) {
            // copy keeps any earlier problems or solutionsList, so old results stay in the state
            // while loading.
            mutableUiState.emit(
                mutableUiState.value.copy(
                    isLoading = true,
                )
            )

            remoteContentRepository.getResourceOrDefault(
                String::class.java,
                "apps-and-links-android-content.json",
                0
            ).let { eitherSolutionsList: Either<Problems, String> ->
                when(eitherSolutionsList) {
                    is Either.Right -> {
                        // The fetched body is parsed as a JSON array of DtoSolutionGroup, so a
                        // top-level object fails to parse; a parse failure only clears the loading
                        // state rather than reaching the Left branch.
                        val list = try {
                            SolutionsGroupConverter().convert(
                                Gson().fromJson(
                                    eitherSolutionsList.value,
                                    Array<DtoSolutionGroup>::class.java
                                )
                            ).toList()
                        } catch (e: JsonParseException) {
                            // Here too copy keeps whatever list or problems were present before
                            // this fetch began.
                            mutableUiState.value = mutableUiState.value.copy(isLoading = false)
                            return@launch
                        }
                        // A fresh UiState clears any earlier problems.
                        mutableUiState.value = UiState(isLoading = false, solutionsList = list)
                    }
                    is Either.Left -> {
                        // A fresh UiState clears any earlier solutionsList.
                        mutableUiState.value = UiState(isLoading = false, problems = eitherSolutionsList.error)
                    }
                }

            }

        }
    }
}

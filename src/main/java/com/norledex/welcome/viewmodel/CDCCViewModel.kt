/*
 * Turns CDCCRepository results into LiveData. Each fetch launches a coroutine in viewModelScope on
 * the provided default dispatcher, maps the repository's Either to a value and posts it. skipCDCC
 * sends a skip request and reports nothing back. Because the work runs off the main thread, values
 * are set with postValue, and the coroutines are cancelled when the ViewModel is cleared.
 */
package com.norledex.welcome.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norledex.data.cdcc.CDCCRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either

import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class CDCCViewModel(
    private val cdccRepository: CDCCRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {
    private val mutableCdccState = MutableLiveData<Boolean>()
    val cdccState: LiveData<Boolean> get() = mutableCdccState

    private val mutableCdccAnpResponse = MutableLiveData<CDCCResponseState?>()
    val cdccAnpResponse: LiveData<CDCCResponseState?> get() = mutableCdccAnpResponse

    fun fetchCDCCRequired() {
        viewModelScope.launch(coroutineDispatcherProvider.default) {
            when (val response = cdccRepository.fetchIsActionItemsRequired()) {
                is Either.Right -> {
                    // A null body or a null flag counts as false, so observers only ever receive
                    // true or false.
                    mutableCdccState.postValue(
                        response.value?.cdccRequired ?: false
                    )
                }
                is Either.Left -> mutableCdccState.postValue(false)
            }
        }
    }

    fun fetchFeatureCDCC() {
        viewModelScope.launch(coroutineDispatcherProvider.default) {
            when (val response = cdccRepository.fetchFeatureCDCC()) {
                is Either.Right -> {
                    // A null success body posts null rather than a Success state.
                    mutableCdccAnpResponse.postValue(response.value?.let {
                        CDCCResponseState.Success(
                            it
                        )
                    })
                }
                is Either.Left -> {
                    // Only the first problem's code is kept. An empty problem list posts null.
                    mutableCdccAnpResponse.postValue(
                        response.error.problems.firstOrNull()?.let { problem ->
                            CDCCResponseState.Error(problem.code)
                        }
                    )
                }
            }
        }
    }

    fun skipCDCC(actionID: String, status: String) {
        viewModelScope.launch(coroutineDispatcherProvider.default) {
            // The result is discarded and nothing is posted.
            cdccRepository.skipCDCC(actionID, status)
        }
    }
}

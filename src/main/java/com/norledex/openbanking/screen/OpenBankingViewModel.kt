/*
 * Loads an address from the repository and exposes it as screen state with a loading flag. Each
 * event goes through dispatch into a channel that one collector, started in init, drains in order.
 * So Initialize sets loading, fetches the address and dispatches UpdateUri, which clears loading
 * and stores the address with query parameters added.
 */
package com.norledex.openbanking.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.openbanking.domain.OpenBankingRepository
import com.norledex.tools.basic.LocaleUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class OpenBankingViewModel @Inject constructor(
    private val obRepo: OpenBankingRepository
) : ViewModel() {

    /**
     * With no buffer, each send waits until the collector takes the event, which is why dispatch
     * sends from a launched coroutine.
     */
    private val eventChannel: Channel<OpenBankingEvent> = Channel()
    /**
     * receiveAsFlow hands each event to only one collector, so a second collector would split
     * events with the one in init.
     */
    val dispatcher: Flow<OpenBankingEvent> = eventChannel.receiveAsFlow()

    private val mutableUiState: MutableStateFlow<OpenBankingUiState> =
        MutableStateFlow(
            OpenBankingUiState(
                openBankingUri = null
            )
        )
    val uiState: StateFlow<OpenBankingUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            dispatcher.collect { event ->
                handleEvent(event)
            }
        }

        // The send waits until the collector launched above receives this event.
        dispatch(OpenBankingEvent.Initialize)
    }

    fun dispatch(event: OpenBankingEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    private suspend fun handleEvent(event: OpenBankingEvent) = when (event) {
        OpenBankingEvent.Initialize -> {
            Timber.d("Initialize")
            mutableUiState.emit(mutableUiState.value.copy(loading = true))
            dispatch(OpenBankingEvent.UpdateUri(obRepo.getOpenBankingUri()))
        }

        is OpenBankingEvent.UpdateUri -> {
            Timber.d("UpdateUri: ${event.uri}")
            mutableUiState.emit(
                mutableUiState.value.copy(
                    loading = false,
                    openBankingUri = event.uri?.let { getOpenBankingUrl(it) }
                )
            )
        }
    }

    fun getOpenBankingUrl(openBankingUri: String?): String {
        val locale = LocaleUtils.getLocale().language

        return "$openBankingUri?locale=$locale&channel=native&brand=cibc&sourcePageUrl="
    }
}

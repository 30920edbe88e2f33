package com.norledex.composeui.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Generic View Model with:
 * - support for events exposed as flow
 * - UI state management exposed as flow
 * - state recalculation for each dispatched event
 *
 * @property defaultDispatcher -> the dispatcher on which the events are emitted
 */
abstract class ComposeViewModel<UiState : Any, Event : Any>(
    initialState: UiState,
    private val updateStateOnEvent: (Event) -> ((UiState) -> UiState),
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {

    /**
     * Without replay or buffer, emit suspends until collectors take the event; events sent while
     * nobody collects are dropped.
     */
    private val _eventFlow = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = _eventFlow.asSharedFlow()

    private val _stateFlow = MutableStateFlow(initialState)
    val stateFlow: StateFlow<UiState> = _stateFlow.asStateFlow()

    fun dispatchEvent(event: Event) {
        // State is reduced synchronously before the event is emitted, so collectors reacting to an
        // event already see the updated state.
        _stateFlow.value = updateStateOnEvent(event)(_stateFlow.value)
        // Emission runs in its own coroutine so dispatchEvent never blocks; events launched
        // together may reach collectors in any order.
        viewModelScope.launch(defaultDispatcher) {
            _eventFlow.emit(event)
        }
    }
}

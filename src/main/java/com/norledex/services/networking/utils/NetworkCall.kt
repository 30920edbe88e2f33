/*
 * Links a view model's network calls to a shared MutableStateFlow UI state. launch runs a block in
 * viewModelScope with a fresh request id. Any throwable the block doesn't catch is written into
 * the state through s.error under that id. A StepUpException is handed to StepUpHandler with a
 * NetworkCallLauncher built from the same view model, id, state and block. The on* extensions fold
 * each NetworkResultState into the state through update, and each of them except onStateSuccess
 * and onStateLoading rethrows a StepUpFailure's exception to its caller.
 */
package com.norledex.services.networking.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.services.networking.StepUpHandler
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.utilities.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The request id is generated once, before the coroutine starts, so the block, the error handler
 * and any step-up retry launcher all report under the same id.
 */
fun <T : UiState<T>> ViewModel.launch(
    state: MutableStateFlow<T>,
    block: suspend CoroutineScope.(requestId: String) -> Unit
): Job {
    val viewModel = this
    // The handler is resolved from Koin on each call of launch, not held by the view model.
    val stepUpHandler: StepUpHandler = object : KoinComponent {}.get()
    val requestId = UUID.generateUUID()

    return viewModelScope.launch(
        context = coroutineExceptionHandler(requestId, state)
    ) {
        // Only StepUpException is caught here; every other throwable escapes to the
        // CoroutineExceptionHandler, which records it in the state.
        try {
            block(this, requestId)
        } catch (stepUpException: StepUpException) {
            // Let the step-up handler resolve the challenge and retry the same call
            stepUpHandler.handleStepUpException(
                stepUpException,
                NetworkCallLauncher(
                    viewModel,
                    requestId,
                    state,
                    block as Function3<*, *, *, *>
                ) as (Boolean) -> Unit
            )
        }
    }
}

fun <S : UiState<S>> coroutineExceptionHandler(
    id: String,
    state: MutableStateFlow<S>
): CoroutineExceptionHandler {
    // update applies the change atomically against concurrent writers of the same state flow.
    return CoroutineExceptionHandler { _, throwable ->
        state.update { s: S -> s.error(id, throwable) }
    }
}

@Deprecated("causes bug with blocked loading, use collect")
suspend fun <T, S : UiState<S>> Flow<T>.collectLatest(
    uiState: MutableStateFlow<S>,
    action: suspend (MutableStateFlow<S>, T) -> Unit
) {
    // collectLatest cancels an action still running when a newer value arrives.
    collectLatest { value: T -> action(uiState, value) }
}

suspend fun <T, S : UiState<S>> Flow<T>.collect(
    uiState: MutableStateFlow<S>,
    action: suspend (MutableStateFlow<S>, T) -> Unit
) {
    // Each value's action runs to completion before the next value is handled.
    collect { value: T -> action(uiState, value) }
}

@Throws(Exception::class)
fun <T, S : UiState<S>> MutableStateFlow<S>.onResult(
    result: NetworkResultState<T>,
    action: (T) -> Unit
): MutableStateFlow<S> {
    // Loading sets the loading flag for result.id to true, and every other result sets it to
    // false, so a Failure ends with loading false and the error recorded.
    update { s: S ->
        if (result is NetworkResultState.Loading) {
            s.loading(result.id, true)
        } else {
            s.loading(result.id, false)
        }
    }
    update { s: S ->
        if (result is NetworkResultState.Failure) {
            val exception = result.exception
            s.error(result.id, exception)
        } else {
            s
        }
    }
    if (result is NetworkResultState.Success) {
        val response: T = result.data
        update { s: S -> s.loading(result.id, false) }
        // action runs outside update, so it runs once per Success even if update retries its
        // lambda under contention.
        action(response)
    }
    if (result is NetworkResultState.StepUpFailure) {
        throw result.exception
    }
    return this
}

@Throws(Exception::class)
fun <T, S : UiState<S>> MutableStateFlow<S>.onStateResult(
    result: NetworkResultState<T>,
    action: (S, T) -> S
): MutableStateFlow<S> {
    // Unlike onResult, a Failure leaves the loading flag unchanged; only Success clears it.
    update { s: S ->
        if (result is NetworkResultState.Loading) {
            s.loading(result.id, true)
        } else {
            s
        }
    }
    update { s: S ->
        if (result is NetworkResultState.Failure) {
            val exception = result.exception
            s.error(result.id, exception)
        } else {
            s
        }
    }
    update { s: S ->
        if (result is NetworkResultState.Success) {
            val response: T = result.data
            // Loading is cleared before action sees the state, so action builds on the cleared
            // state, and its return value is what gets stored.
            s.loading(result.id, false).run {
                action(this, response)
            }
        } else {
            s
        }
    }
    if (result is NetworkResultState.StepUpFailure) {
        throw result.exception
    }
    return this
}

fun <T, S> MutableStateFlow<S>.onStateSuccess(
    result: NetworkResultState<T>,
    action: (S, T) -> S
): MutableStateFlow<S> {
    // update may call this lambda more than once, so action should only compute a new state.
    update { s: S ->
        if (result is NetworkResultState.Success) {
            val response = result.data
            action(s, response)
        } else {
            s
        }
    }
    return this
}

@Throws(Exception::class)
fun <T, S> MutableStateFlow<S>.onStateException(
    result: NetworkResultState<T>,
    action: (S, Exception) -> S
): MutableStateFlow<S> {
    // The check comes before update, so a StepUpFailure never reaches action.
    if (result is NetworkResultState.StepUpFailure) {
        throw result.exception
    }
    update { s: S ->
        if (result is NetworkResultState.Failure) {
            val exception = result.exception
            action(s, exception)
        } else {
            s
        }
    }
    return this
}

@Throws(Exception::class)
fun <T, S> MutableStateFlow<S>.onStepUpException(
    result: NetworkResultState<T>
): MutableStateFlow<S> {
    if (result is NetworkResultState.StepUpFailure) {
        throw result.exception
    }
    return this
}

fun <T, S> MutableStateFlow<S>.onStateLoading(
    result: NetworkResultState<T>,
    action: (S, Boolean) -> S
): MutableStateFlow<S> {
    // action runs for every result, with true only for Loading and false for Success, Failure and
    // StepUpFailure alike.
    update { s: S ->
        if (result is NetworkResultState.Loading) {
            action(s, true)
        } else {
            action(s, false)
        }
    }
    return this
}

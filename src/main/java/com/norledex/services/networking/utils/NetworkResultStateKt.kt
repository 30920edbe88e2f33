package com.norledex.services.networking.utils

import com.norledex.services.networking.utils.NetworkResultState.Failure
import com.norledex.services.networking.utils.NetworkResultState.Loading
import com.norledex.services.networking.utils.NetworkResultState.StepUpFailure
import com.norledex.services.networking.utils.NetworkResultState.Success

/**
 *performs the specified action when testing if the NetworkResultState is loading.
 */
inline fun <T> NetworkResultState<T>.isLoading(action: (Boolean) -> Unit): NetworkResultState<T> {
    // The action runs for every state, with false for anything other than Loading, so a loading
    // flag can be cleared on success or failure.
    action(this is Loading)
    return this
}

/**
 * Performs the appropriate exception handling based on the specified action:
 *  - for `Failure` results: It invokes the provided `action` function and pass the exception instance as a parameter.
 *  - for `StepUpFailure` results: It throws the exception instance without invoking any action.
 */
inline fun <T> NetworkResultState<T>.onException(action: (Exception) -> Unit): NetworkResultState<T> {
    // StepUpFailure is rethrown before action runs, so the caller sees it as an exception and the
    // action never receives it.
    when (this) {
        is StepUpFailure -> throw exception

        is Failure -> action(exception)

        else -> {}
    }
    return this
}

/**
 * performs the specified action when a Failure result is returned.
 *
 * @param action The action to be performed when a Failure result is returned.
 * The action to be performed takes the exception instance as a parameter.
 */
inline fun <T> NetworkResultState<T>.onExceptionOnly(action: (Exception) -> Unit): NetworkResultState<T> {
    // Unlike onException, a StepUpFailure is ignored here rather than thrown.
    if (this is Failure) action(exception)
    return this
}

/**
 * Extension function on `NetworkResultState<T>` that allows handling a `StepUpFailure` result.
 * @param action The action to be performed when a StepUpFailure result is returned.
 * The action takes the exception of type [Exception] as a parameter.
 */
inline fun <T> NetworkResultState<T>.onStepUpException(action: (Exception) -> Unit): NetworkResultState<T> {
    if (this is StepUpFailure) action(exception)
    return this
}

/**
 * Performs the specified action when the NetworkResultState is a `Success` and returns the original NetworkResultState.
 * @param action The action to be performed when a Success result is returned.
 * The action to be performed takes the data instance of type [T] as a parameter.
 */
inline fun <T> NetworkResultState<T>.onSuccess(action: (T) -> Unit): NetworkResultState<T> {
    // Each handler returns the receiver unchanged, so they can be chained in any order and each
    // fires only for its own state.
    if (this is Success<T>) action(data)
    return this
}

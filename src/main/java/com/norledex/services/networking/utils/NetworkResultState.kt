/*
 * Represents a request's state as Loading, Success with data, Failure or StepUpFailure, each
 * carrying an id; Nothing-typed states fit any result type.
 */
package com.norledex.services.networking.utils

sealed class NetworkResultState<out T>(
    open val id: String
) {
    data class Loading(override val id: String) : NetworkResultState<Nothing>(id)

    data class Success<out T>(
        override val id: String,
        val data: T,
    ) : NetworkResultState<T>(id)

    data class Failure(
        override val id: String,
        val exception: Exception
    ) : NetworkResultState<Nothing>(id)

    /**
     * The onException extension rethrows this exception instead of handling it.
     */
    data class StepUpFailure(
        override val id: String,
        val exception: Exception
    ) : NetworkResultState<Nothing>(id)
}

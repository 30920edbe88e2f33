package com.norledex.services.networking.utils

/**
 * Contract for a UI state that can be moved into a loading or error state for a request id.
 * */
interface UiState<S: UiState<S>> {
    /**
     * Returns the state for the given request id with loading switched on or off.
     */
    fun loading(id: String, loading: Boolean) : S
    fun error(id: String, error: Throwable?) : S
}

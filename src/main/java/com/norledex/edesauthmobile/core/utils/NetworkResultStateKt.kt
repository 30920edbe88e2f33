/*
 * Chainable handlers that each return the receiver through apply; isLoading always runs its
 * action, passing true only for Loading.
 */
@file:JvmName("NetworkResultStateKt")

package com.norledex.edesauthmobile.core.utils

fun <T> NetworkResultState<T>.onSuccess(action: (T) -> Unit) = apply {
    if (this is NetworkResultState.Success) action(data)
}

fun <T> NetworkResultState<T>.onException(action: (Exception) -> Unit) = apply {
    if (this is NetworkResultState.Failure) action(exception)
}

fun <T> NetworkResultState<T>.isLoading(action: (boolean: Boolean) -> Unit) = apply {
    action(this is NetworkResultState.Loading)
}

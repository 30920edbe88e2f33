/*
 * Dispatches a CDCCResponseState to a callback: proceed runs on Success and errorHandle runs on
 * Error.
 */
@file:JvmName("CDCCViewModelKt")

package com.norledex.welcome.viewmodel

fun processResponseState(
    cdccResponseState: CDCCResponseState,
    proceed: () -> Unit,
    errorHandle: () -> Unit
) {
    when(cdccResponseState){
        is CDCCResponseState.Success -> proceed()
        is CDCCResponseState.Error -> errorHandle()
    }
}

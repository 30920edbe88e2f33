/*
 * Groups the main, default and IO dispatchers for injection; the @Inject constructor uses the
 * standard Dispatchers, and other dispatchers can be passed in directly.
 */
package com.norledex.tools.core

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CoroutineDispatcherProvider(

    val main: CoroutineDispatcher,
    val default: CoroutineDispatcher,
    val io: CoroutineDispatcher
) {

    @Inject
    constructor() : this(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO)
}

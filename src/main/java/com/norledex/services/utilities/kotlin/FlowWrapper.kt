package com.norledex.services.utilities.kotlin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * A generalized [Flow] to [Job] converter
 *
 * Lets a flow be consumed through plain callbacks instead of collecting it directly.
 */
class FlowWrapper<T>(private val flow: Flow<T>) {

    /**
     * Launches the wrapped [Flow] in [scope] and returns the resulting [Job]; each value goes to [onEach],
     * an error to [onThrow], and [onComplete] runs once the flow finishes
     */
    fun subscribe(
        scope: CoroutineScope,
        onEach: (T) -> Unit,
        onComplete: () -> Unit,
        onThrow: (Throwable) -> Unit
    ): Job = flow
        .onEach { onEach(it) }
        .catch { onThrow(it) }
        .onCompletion { onComplete() }.launchIn(scope)


}

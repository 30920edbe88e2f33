package com.norledex.framework.services.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AsyncTaskCoroutine<I> {
    /**
     * Runs [onPreExecute] and [onPostExecute] on the main dispatcher and [doInBackground]
     * on the IO dispatcher in between.
     */
    @JvmOverloads
    fun <T> execute(
        scope: CoroutineScope = GlobalScope,
        vararg input: I
    ): Job = scope.launch(Dispatchers.Main) {
        // Both hooks run on the main dispatcher, with doInBackground in between.
        onPreExecute()
        callAsync(*input)
        onPostExecute()
    }.also { job = it }

    /**
     * withContext suspends until doInBackground returns, so onPostExecute runs after it.
     */
    private suspend fun callAsync(vararg input: I) = withContext(Dispatchers.IO) {
        doInBackground(*input)
    }

    /**
     * The thread is blocked on IO here; this method must not touch views.
     */
    abstract fun doInBackground(vararg input: I)

    open fun onPreExecute() {}

    open fun onPostExecute() {}


    //Cancellation Logic
    var job: Job? = null

    /**
     * Cancels the current running [job].
     */
    fun cancel() = job?.cancel()

    /**
     * Override to handle cancellation of the current [job].
     */
    open fun onCancelled() = Unit

    /**
     * @return true if the current running [job] is cancelled.
     */
    fun isCancelled(): Boolean = job?.isCancelled ?: false

    /**
     * @return true if the current running [job] has any state indicating that it completed.
     */
    fun isComplete(): Boolean = job?.run { isCancelled || isCompleted } ?: false
}

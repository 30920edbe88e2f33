/*
 * Runs a function after a delay in a coroutine launched on GlobalScope, optionally switching to
 * the main thread before running it. executeRunnable wraps a Runnable and passes it to execute.
 * Both calls return at once, and the work is not bound to any lifecycle.
 */
package com.welrolix.nanoengine

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TasksExecutor {

    class Exec {

        fun executeRunnable(runnable: Runnable, delayMl: Long, runOnUI: Boolean) {
            execute(delayMl, runOnUI) {
                runnable.run()
            }
        }

        fun execute(delayMl: Long, runOnUI: Boolean, fn: () -> Unit) {
            // Launched without an explicit dispatcher, so the delay runs on Dispatchers.Default.
            GlobalScope.launch {
                Log.v("coroutines", "${Thread.currentThread().name}: executing task, delaying for $delayMl")
                // A delay of 0 or less returns immediately, so the task runs without waiting.
                delay(delayMl)
                // runs the task on the main thread when requested, otherwise in the launching scope's context
                val context = if (runOnUI) Dispatchers.Main else coroutineContext
                withContext(context) {
                    Log.v("coroutines", "${Thread.currentThread().name}: run executed function")
                    fn()
                }
            }
        }
    }
}

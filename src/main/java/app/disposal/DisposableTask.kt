/*
 * Wraps two kinds of registered work as DisposableHandle so callers can cancel either one through
 * dispose(). The suppression lets this file reach internal members of the datastore and coroutines
 * libraries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.disposal

import androidx.datastore.core.MulticastFileObserver
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.android.HandlerContext

sealed interface DisposableTask : DisposableHandle {
    class ObserverTask(
        val path: String,
        val observer: (Int) -> Unit,
    ) : DisposableTask {
        override fun dispose() {
            // Holding one lock across the lookup, the removal, the emptiness check and the map
            // removal makes these a single step for this path.
            synchronized(MulticastFileObserver.c) {
                val fileObserver = MulticastFileObserver.fileObservers[path]
                // Stops watching the path once its last observer is gone
                fileObserver?.apply {
                    b.remove(observer)
                    if (b.isEmpty()) {
                        // The path's entry is dropped from the map before watching stops.
                        MulticastFileObserver.fileObservers.remove(path)
                        stopWatching()
                    }
                }
            }
        }
    }

    class HandlerTask(
        val context: HandlerContext,
        val runnable: Runnable,
    ) : DisposableTask {
        override fun dispose() {
            context.a.removeCallbacks(runnable)
        }
    }
}

/*
 * Resumes a suspended coroutine when a Play services task completes, passing on its failure,
 * cancellation or result.
 */
package executor

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

class TaskContinuationListener(val continuation: CancellableContinuation<Any?>) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        val exception = task.exception

        // The exception is checked first because reading the result of a failed task throws.
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else if (task.isCanceled) {
            continuation.cancel()
        } else {
            continuation.resume(task.result)
        }
    }
}

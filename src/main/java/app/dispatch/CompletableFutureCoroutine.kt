/*
 * Links a coroutine's outcome to a CompletableFuture: normal completion completes the future,
 * while cancellation or failure completes it exceptionally. The BiFunction side lets a callback on
 * the future cancel the coroutine.
 */
package app.dispatch

import kotlinx.coroutines.AbstractCoroutine
import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlin.coroutines.CoroutineContext

// Completes the future with the coroutine's result; cancels the coroutine when the future finishes
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class CompletableFutureCoroutine<T> (context: CoroutineContext, private val future: CompletableFuture<T>) : AbstractCoroutine<T?>(context, true, true), BiFunction<T?, Throwable?, Unit> {
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }

    override fun onCompleted(value: T?) {
        future.complete(value)
    }

    override fun apply(v: T?, t: Throwable?) {
        // Both arguments are ignored; cancelling a coroutine that has already finished does
        // nothing.
        cancel()
    }
}

/*
 * Routes coroutine work for an I/O-style dispatcher onto the shared default scheduler, so it keeps
 * no thread pool of its own. Normal dispatch and yield dispatch hand the runnable to the scheduler
 * and differ only in the final flag, which is true for yields. A parallelism request at or above
 * the scheduler's maximum pool size returns this dispatcher, since such a limit could never bind.
 */
package app.dispatch3;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public final class IoDispatcher extends CoroutineDispatcher {

    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(final CoroutineContext coroutineContext, final Runnable runnable) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, true, false);
    }

    @Override
    public final void dispatchYield(final CoroutineContext coroutineContext, final Runnable runnable) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(final int n, final String str) {
        // An invalid n fails here before either branch runs; below the pool maximum, the
        // superclass builds a limited view.
        LimitedDispatcherKt.checkParallelism(n);
        if (n >= TasksKt.MAX_POOL_SIZE) {
            return LimitedDispatcherKt.namedOrThis(this, str);
        }
        return super.limitedParallelism(n, str);
    }

    @Override
    public final String toString() {
        // This fixed name is what debug output shows for the dispatcher.
        return "Dispatchers.IO";
    }
}

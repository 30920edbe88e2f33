/*
 * Bookkeeping for a coroutine context, made of two parallel arrays of equal length plus a mutable
 * index that starts at zero.
 */
package throwables;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextState {
    public int index;
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] threadContextElements;

    public ThreadContextState(CoroutineContext coroutineContext, int i) {
        this.context = coroutineContext;
        // Both arrays get length i. A negative i throws NegativeArraySizeException.
        this.values = new Object[i];
        this.threadContextElements = new ThreadContextElement[i];
    }
}

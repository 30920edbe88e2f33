package util.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

/**
 * A node in the stack of threads waiting on a future.
 */
public final class Waiter {
    /**
     * Built with the no-op constructor, so it holds no thread.
     */
    public static final Waiter SENTINEL = new Waiter(0);

    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        // Stores the creating thread; ATOMIC_HELPER must already be set, which SENTINEL's
        // constructor avoids.
        AbstractFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    /**
     * Creates the sentinel without going through the atomic helper.
     */
    public Waiter(int unused) {}
}

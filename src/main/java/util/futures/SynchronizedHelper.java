/*
 * Performs the same put and compare-and-set operations as FieldUpdaterHelper, using plain field
 * assignments and synchronized blocks on each future.
 */
package util.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import helpers.PrefsProvider;

/**
 * Implementation of {@link helpers.PrefsProvider} using intrinsic locks for synchronization.
 */
public final class SynchronizedHelper extends PrefsProvider {
    @Override
    public final void putThread(Waiter waiter, Thread newValue) {
        // Waiter's thread and next fields are volatile, so this plain assignment is still visible
        // to other threads.
        waiter.thread = newValue;
    }

    @Override
    public final void putNext(Waiter waiter, Waiter newValue) {
        waiter.next = newValue;
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        // The check and the set are atomic only against other code that also synchronizes on this
        // same future.
        synchronized (future) {
            if (future.waiters == expect) {
                future.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
        synchronized (future) {
            if (future.listeners == expect) {
                future.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        synchronized (future) {
            // Compares with ==, so expect must be the very object stored, not just an equal one.
            if (future.value == expect) {
                future.value = update;
                return true;
            }
            return false;
        }
    }
}

/*
 * Performs the PrefsProvider write and compare-and-set operations on Waiter and AbstractFuture
 * fields through AtomicReferenceFieldUpdater instances supplied by the caller. The two put methods
 * use lazySet, an ordered store that other threads may not see immediately. The three cas methods
 * use compareAndSet and report whether the swap took place. Each updater must target the matching
 * field of the matching class, since the constructor stores them exactly as given.
 */
package util.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import helpers.PrefsProvider;

public final class FieldUpdaterHelper extends PrefsProvider {
    public final AtomicReferenceFieldUpdater<Waiter, Thread> waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater<Waiter, Waiter> waiterNextUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waitersUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFuture, Listener> listenersUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater;

    public FieldUpdaterHelper(
            AtomicReferenceFieldUpdater<Waiter, Thread> waiterThreadUpdater,
            AtomicReferenceFieldUpdater<Waiter, Waiter> waiterNextUpdater,
            AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waitersUpdater,
            AtomicReferenceFieldUpdater<AbstractFuture, Listener> listenersUpdater,
            AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void putThread(Waiter waiter, Thread newValue) {
        // lazySet gives no immediate visibility guarantee, unlike a volatile write.
        waiterThreadUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final void putNext(Waiter waiter, Waiter newValue) {
        waiterNextUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        // compareAndSet compares by reference. The call succeeds only if the field holds exactly
        // expect, so it returns false if another thread has already replaced the head waiter.
        return waitersUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
        return listenersUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        return valueUpdater.compareAndSet(future, expect, update);
    }
}

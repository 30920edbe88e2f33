package util.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sets the owning future's value from another future's value and completes it.
 */
public final class SetFutureTask implements Runnable {
    public final AbstractFuture future;
    public final ListenableFuture valueFuture;

    public SetFutureTask(AbstractFuture future, ListenableFuture valueFuture) {
        this.future = future;
        this.valueFuture = valueFuture;
    }

    @Override
    public final void run() {
        // Identity check: while this task is still the future's value, the future is pending on
        // valueFuture.
        if (future.value != this) {
            // nothing to do, the future's value has already been replaced.
            return;
        }
        Object v = AbstractFuture.getFutureValue(valueFuture);
        // If another thread replaced this task meanwhile, the swap fails and completion is left to
        // that thread.
        if (AbstractFuture.ATOMIC_HELPER.casValue(future, this, v)) {
            AbstractFuture.complete(future);
        }
    }
}

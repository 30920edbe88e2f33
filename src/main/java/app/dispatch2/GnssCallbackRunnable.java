/*
 * Delivers a deferred onStopped or onStarted call to the listener in field a of the holder, picked
 * by callbackType. The test against field b compares references, not equals. A runnable queued
 * before the holder moved to another executor therefore does nothing when it finally runs.
 */
package app.dispatch2;

import androidx.core.location.c;

import java.util.concurrent.Executor;

public final class GnssCallbackRunnable implements Runnable {
    public final int callbackType;
    public final c listenerHolder;
    public final Executor executor;

    public GnssCallbackRunnable(c listenerHolder, Executor executor, int callbackType) {
        this.callbackType = callbackType;
        this.listenerHolder = listenerHolder;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // The callback is only forwarded while this executor is still the registered one.
        switch (this.callbackType) {
            // Only 0 means stopped; every other value, not just 1, reaches onStarted.
            case 0: {
                c holder = this.listenerHolder;
                Executor executor = this.executor;
                if (holder.b == executor) {
                    (holder.a).onStopped();
                }
                return;
            }
            default: {
                c holder = this.listenerHolder;
                Executor executor = this.executor;
                if (holder.b == executor) {
                    (holder.a).onStarted();
                }
                return;
            }
        }
    }
}

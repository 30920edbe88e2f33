/*
 * ThreadFactory that names each new thread from a per-factory counter. Kind 0 produces names like
 * arch_disk_io_0, arch_disk_io_1, and so on; kind 1 produces names like ModernAsyncTask #1,
 * ModernAsyncTask #2, and so on.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final int            kind;
    public final AtomicInteger counter;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
        // The starting value sets the first suffix: 0 for kind 0 and 1 for kind 1.
        switch (kind) {
            default:
            case 0: {
                this.counter = new AtomicInteger(0);
                break;
            }
            case 1: {
                this.counter = new AtomicInteger(1);
                break;
            }
        }
    }
    @Override
    public Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0: {
                final Thread thread = new Thread(runnable);
                {
                    // getAndIncrement is atomic, so threads created concurrently still receive
                    // distinct numbers.
                    thread.setName("arch_disk_io_" + counter.getAndIncrement());
                    return thread;
                }
            }
            default: {
                // Kinds other than 0 or 1 also use this name, with a counter that starts at 0.
                return new Thread(runnable, "ModernAsyncTask #" + counter.getAndIncrement());
            }
        }
    }
}

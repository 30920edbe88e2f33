/*
 * Creates threads for executors, with kind choosing the type. Kind 0 gives a daemon thread that
 * does not keep the JVM alive, 1 a FontThread, 2 a thread named glide-active-resources that runs
 * the task through IndexedRunnable with 2, and any other value a CacheCleanerThread.
 */
package app.barcode;

import tasks.IndexedRunnable;
import app.support.async.FontThread;
import app.torterex.CacheCleanerThread;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setDaemon(true);
                return thread;
            case 1:
                return new FontThread(runnable);
            case 2:
                return new Thread(new IndexedRunnable(runnable, 2), "glide-active-resources");
            default:
                return new CacheCleanerThread(runnable);
        }
    }
}

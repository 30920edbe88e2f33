/*
 * Routes runnables by mode. Mode 0 posts to a handler on the main looper, and mode 1 posts through
 * a WorkManagerTaskExecutor. Mode 2 runs work inline while tracking nesting depth per thread, and
 * any other mode submits to an ExecutorService, wrapped in an IndexedRunnable. target holds the
 * object each mode needs and is cast to that type on every execute call.
 */
package app.tasks;

import app.concurrent.IndexedRunnable;
import app.executors.ExecutorHolder;

import android.os.Looper;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ThreadBoundExecutor implements Executor {

    public final int mode;
    private static final int MODE_MAIN_THREAD = 0;
    private static final int MODE_WORK_MANAGER = 1;
    private static final int MODE_BOUND_EXECUTOR = 2;
    public Object target;

    /**
     * target must already be the object this mode casts to; mode 2 needs a ThreadLocal holding
     * Integer depth counts.
     */
    public ThreadBoundExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Builds a main-looper handler for every mode except 2, which leaves target null.
     */
    public ThreadBoundExecutor(int mode) {
        this.mode = mode;
        switch (mode) {
            case MODE_BOUND_EXECUTOR:
                break;
            default:
                this.target = new zza(Looper.getMainLooper());
                break;
        }
    }

    /**
     * A missing entry counts as 0; reaching 0 removes the entry so the thread keeps no stale
     * value.
     */
    public void decrementDepth() {
        ThreadLocal threadLocal = (ThreadLocal) target;
        Integer valueOf = (Integer) threadLocal.get();
        if (valueOf == null) {
            valueOf = 0;
        }
        int intValue = valueOf.intValue() - 1;
        if (intValue == 0) {
            threadLocal.remove();
        }
        else {
            threadLocal.set(Integer.valueOf(intValue));
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {

            case MODE_MAIN_THREAD:
                zza handler = (zza) target;
                handler.post(runnable);
                break;

            case MODE_WORK_MANAGER:
                ((WorkManagerTaskExecutor) target).c.post(runnable);
                break;

            case MODE_BOUND_EXECUTOR:
                // Runs inline up to a nesting depth of 15, then hands off
                ThreadLocal threadLocal = (ThreadLocal) target;
                Integer integer = (Integer) threadLocal.get();
                if (integer == null) {
                    integer = 0;
                }
                int count = integer + 1;
                threadLocal.set(count);
                try {
                    // Example: on one thread, the 1st to 15th nested execute calls run inline and
                    // the 16th goes to the shared executor, which bounds stack growth from
                    // recursive posts.
                    if (count <= 15) {
                        runnable.run();
                    } else {
                        ExecutorHolder.instance.executor.execute(runnable);
                    }
                } finally {
                    // Runs even if the runnable throws, keeping the depth balanced; for handed-off
                    // work it runs as soon as the hand-off returns.
                    decrementDepth();
                }
                break;

            default:
                ExecutorService executor = (ExecutorService) target;
                IndexedRunnable iRunnable = new IndexedRunnable(runnable, 0);
                executor.execute(iRunnable);
                break;
        }
    }
}

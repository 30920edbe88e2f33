/*
 * Binds a ThreadedTask to one AsyncTaskLoader. run() clears pending and calls the loader's
 * executePendingTask, and ResultHandler releases the latch once this task's outcome is handled.
 */
package app.task;

import androidx.loader.content.AsyncTaskLoader;

import java.util.concurrent.CountDownLatch;

public final class LoaderTask extends ThreadedTask implements Runnable {
    public final CountDownLatch finished = new CountDownLatch(1);
    public final AsyncTaskLoader loader;
    public boolean pending;

    public LoaderTask(AsyncTaskLoader loader) { this.loader = loader; }

    @Override
    public final void run() {
        pending = false;
        loader.executePendingTask();
    }
}

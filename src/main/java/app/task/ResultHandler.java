/*
 * Handles task outcomes on the looper it was given, which ThreadedTask.postResult sets to the main
 * looper. For what 1, data[0] holds the result. A cancelled task, or one the loader no longer
 * holds as mTask, is passed to onCanceled, and only the loader's cancelling task also rolls back
 * content changes and resumes pending work. Otherwise the result is committed and delivered,
 * unless the loader is abandoned. For what 2 the task is only touched, and other codes are
 * ignored.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.ModernAsyncTask$Status;

import java.util.concurrent.CountDownLatch;

public final class ResultHandler extends Handler {
    public ResultHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        // The cast runs before what is checked, so every message sent here must carry a
        // TaskMessage, and its task must be a LoaderTask once what is 1.
        TaskMessage taskMessage = (TaskMessage) message.obj;
        int what = message.what;
        if (what != 1) {
            if (what == 2) {
                taskMessage.task.getClass();
            }
        } else {
            ThreadedTask task = taskMessage.task;
            Object obj = taskMessage.data[0];
            if (task.cancelled.get()) {
                LoaderTask loaderTask = (LoaderTask) task;
                CountDownLatch countDownLatch = loaderTask.finished;
                try {
                    AsyncTaskLoader asyncTaskLoader = loaderTask.loader;
                    asyncTaskLoader.onCanceled(obj);
                    // Only the task the loader is cancelling resets mCancellingTask and the
                    // timing. A cancelled task the loader no longer tracks just gets onCanceled.
                    if (asyncTaskLoader.mCancellingTask == loaderTask) {
                        asyncTaskLoader.rollbackContentChanged();
                        asyncTaskLoader.mLastLoadCompleteTime = SystemClock.uptimeMillis();
                        asyncTaskLoader.mCancellingTask = null;
                        asyncTaskLoader.deliverCancellation();
                        asyncTaskLoader.executePendingTask();
                    }
                } finally {
                    // The latch is released even if a loader callback throws, so finished reaches
                    // zero once this message has been handled.
                    countDownLatch.countDown();
                }
            } else {
                LoaderTask loaderTask = (LoaderTask) task;
                try {
                    AsyncTaskLoader asyncTaskLoader = loaderTask.loader;
                    // A completed task that is no longer the loader's mTask is stale, so its
                    // result is treated as cancelled rather than delivered.
                    if (asyncTaskLoader.mTask != loaderTask) {
                        asyncTaskLoader.onCanceled(obj);
                        if (asyncTaskLoader.mCancellingTask == loaderTask) {
                            asyncTaskLoader.rollbackContentChanged();
                            asyncTaskLoader.mLastLoadCompleteTime = SystemClock.uptimeMillis();
                            asyncTaskLoader.mCancellingTask = null;
                            asyncTaskLoader.deliverCancellation();
                            asyncTaskLoader.executePendingTask();
                        }
                    } else if (asyncTaskLoader.isAbandoned()) {
                        asyncTaskLoader.onCanceled(obj);
                    } else {
                        asyncTaskLoader.commitContentChanged();
                        asyncTaskLoader.mLastLoadCompleteTime = SystemClock.uptimeMillis();
                        asyncTaskLoader.mTask = null;
                        asyncTaskLoader.deliverResult(obj);
                    }
                } finally {
                    loaderTask.finished.countDown();
                }
            }
            // Status becomes FINISHED only when the branch above returns normally. A throwing
            // callback skips this line after the latch is released.
            task.status = ModernAsyncTask$Status.FINISHED;
        }
    }
}

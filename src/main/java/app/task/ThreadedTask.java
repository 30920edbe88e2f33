/*
 * Base for background tasks. The constructor wraps a SensorReadTask of kind 7 in a TaskFuture that
 * reports back through postResult. status starts PENDING and is set to FINISHED by ResultHandler,
 * and cancelled and taskInvoked are flags read by the handler and the future. postResult posts a
 * what-1 TaskMessage to the ResultHandler on the main looper.
 */
package app.task;

import android.os.Looper;

import androidx.loader.content.ModernAsyncTask$Status;

import app.threads.NamedThreadFactory;
import app.work.SensorReadTask;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ThreadedTask {
    public final AtomicBoolean cancelled;
    public final TaskFuture future;
    public volatile ModernAsyncTask$Status status;
    public final AtomicBoolean taskInvoked;
    public final SensorReadTask worker;
    /**
     * The pool has 5 core threads, grows to at most 128, and keeps idle extra threads for 1
     * second, with a queue of 10. Extra threads start only once 10 tasks are waiting. With 128
     * threads busy and 10 queued, a further submit is rejected with RejectedExecutionException.
     */
    public static final ThreadPoolExecutor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue(10), new NamedThreadFactory(1));
    public static volatile ThreadPoolExecutor defaultExecutor = THREAD_POOL_EXECUTOR;
    public static ResultHandler sHandler;

    public ThreadedTask() {
        this.status = ModernAsyncTask$Status.PENDING;
        this.cancelled = new AtomicBoolean();
        this.taskInvoked = new AtomicBoolean();
        SensorReadTask sensorReadTask = new SensorReadTask(this, 7);
        this.worker = sensorReadTask;
        this.future = new TaskFuture(this, sensorReadTask);
    }

    public final void postResult(Object obj) {
        ResultHandler resultHandler;
        // The main-thread handler is created lazily and shared by all tasks
        synchronized (ThreadedTask.class) {
            if (sHandler == null) {
                sHandler = new ResultHandler(Looper.getMainLooper());
            }
            resultHandler = sHandler;
        }
        resultHandler.obtainMessage(1, new TaskMessage(this, obj)).sendToTarget();
    }
}

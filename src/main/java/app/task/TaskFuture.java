/*
 * Runs the task's SensorReadTask as a FutureTask. In done() it hands the outcome to the owning
 * ThreadedTask's postResult: the computed value on success and null on cancellation, in both cases
 * only while taskInvoked is false. A failure inside the work is rethrown wrapped in a
 * RuntimeException, and an interrupted get() is only logged.
 */
package app.task;

import android.util.Log;

import app.work.SensorReadTask;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class TaskFuture extends FutureTask {
    public final ThreadedTask owner;

    public TaskFuture(ThreadedTask owner, SensorReadTask sensorReadTask) {
        super(sensorReadTask);
        this.owner = owner;
    }

    @Override
    public final void done() {
        ThreadedTask task = this.owner;
        try {
            Object result = get();
            if (!task.taskInvoked.get()) {
                task.postResult(result);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            if (!task.taskInvoked.get()) {
                task.postResult(null);
            }
        } catch (Throwable t) {
            throw new RuntimeException("An error occurred while executing doInBackground()", t);
        }
    }
}

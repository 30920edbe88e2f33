/*
 * Keeps callbacks in a FIFO that is created on first enqueue, and hands each one to a given Task
 * when drained. The draining flag lets only one drain loop run at a time. finishLine reuses the
 * same fields as a text buffer and its reader.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.common.io.LineReader;

import java.util.ArrayDeque;

/**
 * Queue of task callbacks. Also serves as a line buffer, where lock holds the
 * current line and queue the owning LineReader.
 */
public final class TaskCallbackQueue {

    public Object queue;
    public Object lock = new Object();
    /**
     * True while a drain loop runs, so a concurrent drain returns at once.
     */
    public boolean draining;

    public void finishLine(boolean ignored) {
        // Pushes the buffered text to the reader's e, then starts an empty buffer.
        String line = ((StringBuilder) this.lock).toString();
        ((LineReader) this.queue).e.add(line);
        this.lock = new StringBuilder();
        this.draining = false;
    }

    public void enqueue(TaskCallback callback) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<TaskCallback>();
            }
            ((ArrayDeque<TaskCallback>) queue).add(callback);
        }
    }

    public void drain(Task task) {
        synchronized (lock) {
            if (queue == null || draining) {
                return;
            }
            // Set inside the lock, so exactly one caller passes this check.
            draining = true;
        }
        while (true) {
            TaskCallback callback;
            synchronized (lock) {
                callback = ((ArrayDeque<TaskCallback>) queue).poll();
                if (callback == null) {
                    // Cleared under the lock, so a callback enqueued after this waits for the next
                    // drain call.
                    this.draining = false;
                    return;
                }
            }
            // Delivered outside the lock, so other threads can enqueue meanwhile and this loop
            // picks their callbacks up.
            callback.deliver(task);
        }
    }
}

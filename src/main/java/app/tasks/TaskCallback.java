/*
 * Contract for task callbacks: deliver a finished task, or cancel beforehand.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCallback {
    void cancel();
    void deliver(Task task);
}

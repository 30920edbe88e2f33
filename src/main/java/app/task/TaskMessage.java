/*
 * Pairs a ThreadedTask with the values posted for it; ResultHandler reads the result from data[0].
 */
package app.task;

public final class TaskMessage {
    public final Object[] data;
    public final ThreadedTask task;

    public TaskMessage(ThreadedTask task, Object... data) {
        this.task = task;
        this.data = data;
    }
}

/*
 * Wraps a plain Runnable as a scheduler Task that carries a submission time and a context flag;
 * run delegates straight to the wrapped runnable.
 */
package app.dispatch3;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TasksKt;

public final class RunnableTask extends Task {

    public final Runnable runnable;

    public RunnableTask(final Runnable runnable, final long j, final boolean z) {
        super(j, z);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // Builds a debug label from the runnable's class, its hex address, the submission time and
        // the task context.
        return "Task[" + DebugStringsKt.getClassSimpleName(this.runnable) + '@' + DebugStringsKt.getHexAddress(this.runnable) + ", " + this.submissionTime + ", " + TasksKt._access$taskContextString(this.taskContext) + ']';
    }
}

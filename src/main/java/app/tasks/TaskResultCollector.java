/*
 * Continuation over a fixed collection of tasks. Mode 0 returns each task's result in iteration
 * order; any other mode returns an already-completed Task whose result is a list of the tasks
 * themselves. The task passed to then() is never read.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collection;

public final class TaskResultCollector implements Continuation {

    private static final int MODE_ALL_RESULTS = 0;

    public final int mode;
    public final Collection tasks;

    public TaskResultCollector(Collection tasks, int mode) {
        this.mode = mode;
        this.tasks = tasks;
    }

    @Override
    public final Object then(Task task) {
        switch (mode) {

            case MODE_ALL_RESULTS:
                // Collects the result of every task
                ArrayList<Object> allResults = new ArrayList<Object>();
                for (Object t : tasks) {
                    Task completedTask = (Task) t;
                    // getResult() throws if a task is unfinished or failed, so this mode needs
                    // every task to have succeeded first.
                    allResults.add(completedTask.getResult());
                }
                return allResults;

            default:
                // Wraps the tasks themselves in a completed task
                ArrayList<Object> results = new ArrayList<Object>();
                results.addAll(tasks);
                return Tasks.forResult(results);
        }
    }
}

package com.norledex.framework.services.tasks;

import com.norledex.framework.services.ObserverFragment;
import com.norledex.framework.services.interfaces.RequestObserver;
import com.norledex.tools.system.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Manages all pending services requests.
 */
public class PendingRequests {
    private static final String TAG = PendingRequests.class.getCanonicalName();
    /**
     * Lazily created by get(); assigning this field directly bypasses that.
     */
    public static PendingRequests instance;

    // request is given a code and returned back
    public final HashMap tasksByCode;
    // request is given a tag
    public final HashMap tasksByName;

    /**
     * Creates the empty task maps.
     */
    public PendingRequests() {
        tasksByCode = new HashMap();
        tasksByName = new HashMap();
    }

    /**
     * Adds a running task to the pending list.
     *
     * @param code The request code to be used as a key.
     * @param task The task to add as the value.
     */
    public void addTask(int code, BackgroundTask task) {
        synchronized (this) {
            tasksByCode.put(code, task);
        }
    }

    /**
     * Adds a running task to the pending list.
     *
     * @param tag  The request tag to use as a key.
     * @param task The task to add.
     */
    public void addTask(String tag, BackgroundTask task) {
        synchronized (this) {
            tasksByName.put(tag, task);
        }
    }

    /**
     * Attaches the activity as a callback for all the pending tasks.
     */
    public void attachCallback(RequestObserver callback) {
        synchronized (this) {
            ArrayList<BackgroundTask> completedTasks = new ArrayList<>();

            // Attach the callback to every task and collect the completed ones
            for (BackgroundTask task : (Collection<BackgroundTask>) tasksByCode.values()) {
                task.setCallback(callback);

                if (task.isComplete()) {
                    completedTasks.add(task);
                    Log.d("PR", "SAVE %d %s", task.getRequest().getRequestCode(), task.getRequest().toString());
                }
            }

            // Attach the callback to every task and collect the completed ones
            for (BackgroundTask task : (Collection<BackgroundTask>) tasksByName.values()) {
                task.setCallback(callback);

                if (task.isComplete()) {
                    completedTasks.add(task);
                    Log.d("PR", "SAVE %d %s", task.getRequest().getRequestCode(), task.getRequest().toString());
                }
            }

            // Report completed tasks to the callback
            for (BackgroundTask task : completedTasks) {
                // report() does nothing for cancelled tasks, and a task in both maps is reported
                // twice.
                task.report(callback);
                Log.d("PR", "USE %d %s", task.getRequest().getRequestCode(), task.getRequest().toString());
            }
        }
    }

    /**
     * If running, cancel a task with its request key.
     *
     * @param requestCode The request associated with the task to cancel.
     */
    public void cancel(int requestCode) {
        synchronized (this) {
            // Cancelled tasks leave the code map here, but nothing is removed from tasksByName.
            if (tasksByCode.containsKey(requestCode)) {
                BackgroundTask task = (BackgroundTask) tasksByCode.get(requestCode);
                task.cancel();
                tasksByCode.remove(requestCode);
                Log.d(TAG, "cancel task " + requestCode);
            }
        }
    }

    /**
     * Clears the callback of the tasks attached to the given observer. The associated tasks continue running.
     */
    public void detachCallback(ObserverFragment activity) {
        synchronized (this) {
            for (BackgroundTask task : (Collection<BackgroundTask>) tasksByCode.values()) {
                // Compared with equals, unlike pauseCallback which compares the fragment's
                // activity by identity.
                if (activity.equals(task.getCallback())) {
                    task.clearCallback();
                }
                // Logs every task, not only the detached ones.
                Log.d(TAG, "Detach observer " + task.getRequest().toString());
            }

            // Detach all by name tasks too
            for (BackgroundTask task : (Collection<BackgroundTask>) tasksByName.values()) {
                if (activity.equals(task.getCallback())) {
                    task.clearCallback();
                }
                Log.d(TAG, "Detach observer " + task.getRequest().toString());
            }
        }
    }

    /**
     * Clear the entire task cache.
     */
    public void flush() {
        synchronized (this) {
            // cancel and remove all pending tasks from byCode Map
            for (BackgroundTask task : (Collection<BackgroundTask>) tasksByCode.values()) {
                task.cancel();
                Log.d(TAG, "Clear task " + task.getRequest().toString());
            }
            // Cleared after the loop rather than during it, which would break the value iterator.
            tasksByCode.clear();

            // cancel and remove all pending tasks from byName Map
            for (BackgroundTask task : (Collection<BackgroundTask>) tasksByName.values()) {
                task.cancel();
                Log.d(TAG, "Clear task " + task.getRequest().toString());
            }
            tasksByName.clear();
        }
    }

    /**
     * Obtain the existing task.
     *
     * @param requestCode Task obtained using the request code.
     */
    public BackgroundTask getTask(int requestCode) {
        synchronized (this) {
            return (BackgroundTask) tasksByCode.get(requestCode);
        }
    }

    public BackgroundTask getTask(String requestName) {
        synchronized (this) {
            return (BackgroundTask) tasksByName.get(requestName);
        }
    }

    /**
     * @return If any of the requests have the FLAG_LOADER_ENABLED set.
     */
    public boolean isLoaderRequired() {
        synchronized (this) {
            // by code
            for (BackgroundTask task : (Collection<BackgroundTask>) tasksByCode.values()) {
                // Any single task needing the loader makes the whole set report true.
                if (task.getRequest().isLoaderRequired()) {
                    return true;
                }
            }

            // by name
            for (BackgroundTask task : (Collection<BackgroundTask>) tasksByName.values()) {
                if (task.getRequest().isLoaderRequired()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears the callback of the tasks attached to the fragment's activity, unless the request reports
     * in background.
     */
    public void pauseCallback(ObserverFragment activity) {
        synchronized (this) {
            for (BackgroundTask task : (Collection<BackgroundTask>) tasksByCode.values()) {
                // Tasks flagged to report success in background keep their callback so results
                // still arrive while paused.
                if (!task.getRequest().hasFlag(Request.FLAG_REPORT_IN_BACKGROUND_SUCCESS)) {
                    // Identity comparison against the hosting activity, not the fragment.
                    if (activity.getActivity() == task.getCallback()) {
                        task.clearCallback();
                    }
                    Log.d(TAG, "Pause observer " + task.getRequest().toString());
                }
            }
            for (BackgroundTask task : (Collection<BackgroundTask>) tasksByName.values()) {
                if (!task.getRequest().hasFlag(Request.FLAG_REPORT_IN_BACKGROUND_SUCCESS)) {
                    if (activity.getActivity() == task.getCallback()) {
                        task.clearCallback();
                    }
                    Log.d(TAG, "Pause observer " + task.getRequest().toString());
                }
            }
        }
    }

    /**
     * Remove a specific task from the cache.
     */
    public void complete(int taskCode) {
        synchronized (this) {
            if (tasksByCode.containsKey(taskCode)) {
                tasksByCode.remove(taskCode);
                Log.d(TAG, "complete task " + taskCode);
            }
        }
    }

    /**
     * Remove a specific task from the cache.
     */
    public void complete(String requestName) {
        synchronized (this) {
            if (tasksByName.containsKey(requestName)) {
                tasksByName.remove(requestName);
                Log.d(TAG, "complete task " + requestName);
            }
        }
    }

    /**
     * @return the pending requests singleton instance.
     */
    public static synchronized PendingRequests get() {
        // Method-level synchronization makes the lazy creation happen once across threads.
        if (instance == null) {
            instance = new PendingRequests();
        }
        return instance;
    }
}

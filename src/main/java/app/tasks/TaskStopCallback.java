/*
 * Cancels registered task callbacks when an activity stops. getOrCreate() finds the instance kept
 * under "TaskOnStopCallback" in the activity's lifecycle fragment, or creates one that registers
 * itself there. register() stores weak references, and onStop() cancels every callback still alive
 * and then empties the list.
 */
package app.tasks;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStopCallback extends LifecycleCallback {

    /**
     * Weak references keep this list from holding callbacks alive; callbacks that have been
     * collected are skipped in onStop().
     */
    public final ArrayList<WeakReference<TaskCallback>> callbacks = new ArrayList<>();

    public static TaskStopCallback getOrCreate(Activity activity) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        // Locking the fragment stops two threads from each creating and registering an instance.
        synchronized (fragment) {
            TaskStopCallback callback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskStopCallback.class);
            if (callback == null) {
                callback = new TaskStopCallback(fragment);
            }
            return callback;
        }
    }

    public TaskStopCallback(LifecycleFragment fragment) {
        super(fragment);
        mLifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    public final void register(TaskCallback callback) {
        synchronized (callbacks) {
            callbacks.add(new WeakReference<>(callback));
        }
    }

    @Override
    public final void onStop() {
        synchronized (callbacks) {
            Iterator<WeakReference<TaskCallback>> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                WeakReference<TaskCallback> weakReference = iterator.next();
                TaskCallback callback = weakReference.get();
                if (callback != null) {
                    callback.cancel();
                }
            }
            // Clearing the list means each registration is cancelled at most once; callbacks must
            // register again after a restart.
            callbacks.clear();
        }
    }
}

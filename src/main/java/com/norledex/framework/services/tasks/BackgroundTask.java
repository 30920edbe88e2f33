package com.norledex.framework.services.tasks;

import com.norledex.framework.services.interfaces.RequestObserver;
import com.norledex.framework.services.models.Response;
import com.norledex.tools.system.Log;

import java.lang.ref.WeakReference;

/**
 * A task that runs in the background
 *
 */
public abstract class BackgroundTask extends AsyncTaskCoroutine<Void> {
    protected static final String TAG = BackgroundTask.class.getCanonicalName();
    protected WeakReference<RequestObserver> mCallback;
    protected Request mRequest;
    protected int mTaskCode;

    /**
     * {@link AsyncTaskCoroutine#onCancelled()}
     */
    @Override
    public void onCancelled() {
        // Records the cancellation as a response under code 100, replacing any earlier response
        // stored under that code; mRequest must already be set.
        mRequest.addResponse(new Response(100, true));
    }

    /**
     * {@link AsyncTaskCoroutine#onPostExecute()}
     */
    @Override
    public void onPostExecute() {
        // Throws if setCallback was never called, because mCallback stays null until then.
        RequestObserver callback = mCallback.get();

        if (!isCancelled()) {
            if (callback != null) {
                report(callback);
                // Dropping the reference after reporting means a later attachCallback that reports
                // again finds no stale observer here.
                mCallback.clear();
            } else {
                Log.e(TAG, "The Observer is no longer attached , %d %s", mRequest.getRequestCode(), mRequest.toString());
            }
        }
    }

    /**
     * {@link AsyncTaskCoroutine#onPreExecute()}
     */
    @Override
    public void onPreExecute() {
        // Zero means running or unreported; report() sets -1 once the observer has been notified.
        mTaskCode = 0;
        RequestObserver callback = mCallback.get();

        if (callback != null) {
            if (mRequest.isLoaderRequired()) {
                callback.showLoader(true);
            }
        } else {
            Log.e(TAG, "The activity is no longer attached");
        }
    }

    /**
     * Reports the task result to the observer (callback)
     *
     */
    public void report(RequestObserver requestObserver) {
        // The loader is hidden only when the observer asks for it, so an observer can keep it up
        // across chained requests.
        if (!isCancelled()) {
            requestObserver.complete(mRequest);
            if (requestObserver.shouldRemoveLoader()) {
                requestObserver.showLoader(false);
            }
            // Marks the result as delivered to an observer.
            mTaskCode = -1;
            Log.d(TAG, "The task has been reported to the observer , %d %s", mRequest.getRequestCode(), mRequest.toString());
        }
    }

    /**
     * Remove the callback (observer)
     */
    public void clearCallback() {
        mCallback.clear();
    }

    /**
     * Returns the callback the task is attached to
     *
     */
    public RequestObserver getCallback() {
        return mCallback.get();
    }

    /**
     * Returns the request the task is attached to
     *
     */
    public Request getRequest() {
        return mRequest;
    }

    /**
     * Obtain the task code
     *
     */
    public int getTaskCode() {
        return mTaskCode;
    }

    /**
     * Attaches the callback (observer) to this task so it will be able to report
     *
     */
    public void setCallback(RequestObserver callback) {
        // A weak reference, so a task that outlives its observer does not keep it in memory;
        // getCallback may then return null.
        mCallback = new WeakReference<>(callback);
    }

    /**
     * Attaches the request to this task
     *
     */
    public void setRequest(Request request) {
        mRequest = request;
    }
}

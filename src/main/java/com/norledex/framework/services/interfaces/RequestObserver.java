package com.norledex.framework.services.interfaces;

import com.norledex.framework.services.tasks.Request;

/**
 * An interface used to identify something whose sole responsbility is to observe background
 * service call activity
 */
public interface RequestObserver {

    /**
     * Show a loading indicator if one should be shown at this point in time. You should be able
     * to show more than one loading indicator for as long as this method is called with
     * argument "true".
     * @param shouldShow    If {code false}, ignored.  If {code true}, the caller should
     *                      propagate the action until the request is complete, or complete and
     *                      exception is fired.
     */
    void showLoader(boolean shouldShow);

    /**
     * A loader has sent notification that we should clean up a required action.  as such, the
     * following code was executed to show the task in a background triggered.  Here you would
     * cleanup those tasks
     */
    void complete(Request request);

    /**
     * Set whether observer should block access to the AppBar via a transparent View or not.
     */
    void setLockLoader(boolean isLock);

    /**
     * Determines whether the observer should remove loading indicator or not.
     * @return TRUE if should remove, else returns FALSE.
     */
    boolean shouldRemoveLoader();

}

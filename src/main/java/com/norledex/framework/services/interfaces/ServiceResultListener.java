package com.norledex.framework.services.interfaces;

import com.norledex.framework.services.tasks.Request;

/**
 * <p>Generic interface for handling service responses.  The Request classes that launch
 * background-tasks only have to know of this ServiceResultListener interface.</p>
 */
public interface ServiceResultListener extends FragmentServiceResultListener {

    /**
     *<p>Handles the default error for a request.
     * @param originalRequest The original request object that was fired against the back-end
     *                        service.
     */
    void handleDefaultError(Request originalRequest);
}

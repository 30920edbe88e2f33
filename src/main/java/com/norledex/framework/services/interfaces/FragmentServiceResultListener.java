package com.norledex.framework.services.interfaces;

import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;

/**
 * A subset of {@link ServiceResultListener} intended for use in {@link android.app.Fragment}
 * implementations that need to handle service results.
 */
public interface FragmentServiceResultListener {

    /**
     *<p>Notifies the implementation class that a service request has completed.
     * @param response The response that was fetched from the back-end service
     * @param statusCode The status code that was generated for this request.
     * @param originalRequest The original request object that was fired against the back-end
     *                        service.
     */
    void onCompleteServiceRequest(int statusCode, int errorCode, Request originalRequest, Response response);

    /**
     * Makes a service call on behalf of a {@link android.app.Fragment} that needs to fire a
     * request.
     * @param request A subclass of {@link NetworkRequest} that is intended to be executed as a
     *                network call.
     * @param statusCode The code passed along with this request.
     */
    void makeServiceRequest(final NetworkRequest request, int statusCode);

}

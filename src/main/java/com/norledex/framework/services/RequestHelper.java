package com.norledex.framework.services;

import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;

/**
 * Helpers are created by reflection with newInstance, so implementations need a public no-argument
 * constructor.
 */
public interface RequestHelper {

    interface Callback {
        String getString(int stringRsrcId);

        void makeServiceRequest (NetworkRequest request, int flags);
    }

    /**
     * Attach the callback this request helper performs its requests through; null detaches it.
     * @see ObserverFragment
     */
    void attachCallback (Callback callback);

    /**
     * Called for every completed request, so each helper filters out the request codes it owns.
     */
    void onCompleteServiceRequest(int code, int requestCode, Request request, Response response);
}

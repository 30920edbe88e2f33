package com.norledex.framework.services;

import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Callback for requests whose responses may require an OTVC authentication step.
 */
public interface AuthenticationRequestCallback extends RequestHelper.Callback
{
    /**
     * Called when a response requires OTVC handling.
     * @param response The response that triggered the OTVC event
     * @param request The request that produced the response
     */
    void handleOTVCEvent(Response response, Request request);
}

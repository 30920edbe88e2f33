/*
 * Runs a NetworkRequest in the background through the connection manager, storing any thrown
 * exception as a response instead of letting it escape the task.
 */
package com.norledex.framework.services.tasks;

import com.norledex.framework.services.integration.SimpleServiceModule;
import com.norledex.framework.services.models.Response;
import com.norledex.tools.system.Log;

/**
 * The task runnable that executes a {@link NetworkRequest} through the connection manager
 *
 */
public class NetworkRunnable extends BackgroundRunnable {
    @Override
    public void execute() {
        try {
            // The cast needs the request given to setRequest to be a NetworkRequest; any other
            // type throws ClassCastException, caught below.
            SimpleServiceModule
                    .getUtilities()
                    .getConnectionManager()
                    .executeRequest((NetworkRequest) getRequest());
        } catch (Exception e) {
            Log.e(this, e);
            // Uses status 103, as NetworkRequest.onException does, so it replaces any earlier 103
            // response.
            getRequest().addResponse(new Response(103, e));
        }
    }
}

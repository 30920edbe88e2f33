package com.norledex.connect.integration.interfaces;

import com.norledex.ebanking.integration.SessionInfo;

/**
 * This class will be the integration of the module within the application module.
 * It holds the session info and leaves the configuration flags to the host app.
 */

public abstract class ModuleIntegration implements ConfigurationIntegration {

    /**
     * Fixed at construction; CONNECT.getSessionInfo reads it through this object on every call.
     */
    public final SessionInfo sessionInfo;

    /**
     * Subclasses must pass the session info, and they supply the ConfigurationIntegration flags
     * themselves.
     */
    public ModuleIntegration(SessionInfo sessionInfo){
        this.sessionInfo = sessionInfo;
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

}

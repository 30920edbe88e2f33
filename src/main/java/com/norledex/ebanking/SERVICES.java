/*
 * Gives static access to one service module object: the constructor stores itself in the static
 * instance. Every static getter except getApplicationContext goes through getIntegration, which
 * reads that instance's integration, casts it to ServiceIntegration and then asks it for one part.
 * Construction must come first; until then instance is null and any getter throws
 * NullPointerException.
 */
package com.norledex.ebanking;

import android.content.Context;

import com.norledex.ebanking.api.ApiLoader;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.integration.ServiceBusinessRules;
import com.norledex.ebanking.integration.ServiceConfigIntegration;
import com.norledex.ebanking.integration.ServiceIntegration;
import com.norledex.ebanking.integration.ServiceUtilitiesIntegration;
import com.norledex.ebanking.integration.ServicesFormatIntegration;
import com.norledex.ebanking.integration.SessionInfo;
import com.norledex.framework.services.integration.SimpleServiceModule;

/**
 * Static access point to the service module's context and integration.
 */
public class SERVICES extends SimpleServiceModule {

    /**
     * Holds the most recently constructed object, so a second construction replaces the first for
     * every static getter.
     */
    public static SERVICES instance;

    public SERVICES(Context applicationContext, ServiceIntegration integration) {
        super(applicationContext, integration);
        // Set only after the superclass constructor returns, so code run during super still sees
        // the earlier instance or null.
        instance = this;
    }

    public static ApiLoader getApiLoader() {
        return getIntegration().getApiLoader();
    }

    public static Context getApplicationContext() {
        return instance.getPrivateApplicationContext();
    }

    public static ServiceConfigIntegration getConfig() {
        return getIntegration().getConfig();
    }

    public static ApiProfile getEnvironment() {
        return getIntegration().getEnvironment();
    }

    public static ServicesFormatIntegration getFormat() {
        return getIntegration().getFormat();
    }

    public static ServiceIntegration getIntegration() {
        return (ServiceIntegration) instance.getPrivateIntegration();
    }

    public static ServiceBusinessRules getRules() {
        return getIntegration().getRules();
    }

    public static SessionInfo getSessionInfo() {
        return getIntegration().getSessionInfo();
    }

    public static ServiceUtilitiesIntegration getUtilities() {
        return getIntegration().getUtilities();
    }
}

/*
 * Keeps a process-wide Module in a static field that each constructor call overwrites, so the
 * static getters use the most recently built module and throw a NullPointerException before any
 * exists.
 */
package com.norledex.framework.services.integration;

import android.content.Context;

import com.norledex.tools.Module;
import com.norledex.tools.Module.Integration;

public class SimpleServiceModule extends Module {


    public static SimpleServiceModule instance;

    public SimpleServiceModule(Context context, Integration integration) {
        super(context, integration);
        instance = this;
    }

    public static Context getApplicationContext() {
        return instance.getPrivateApplicationContext();
    }
    public static SimpleServiceUtilitiesIntegration getUtilities() {
        // Throws ClassCastException unless the integration's utilities implement
        // SimpleServiceUtilitiesIntegration.
        return (SimpleServiceUtilitiesIntegration) instance.getPrivateIntegration().getUtilities();
    }
}

package com.norledex.tools;

import android.content.Context;

import java.lang.ref.WeakReference;

/*
 * Holds a weak reference to the application context together with the
 * module's Integration object.
 */
public class Module {

    /*
    * Supplies the module's config, utilities, rules and format objects.
    */
    public interface Integration {

        /**
         * The return type is Object, so callers must cast to the concrete type they expect.
         */
        Object getConfig();

        Object getUtilities();

        Object getRules();

        Object getFormat();

    }


    /**
     * Held strongly, unlike the context, so it lives as long as this Module does.
     */
    public final Integration integration;

    /*
    *  Weakly held application context
    */
    public final WeakReference applicationContextRef;

    /*
    *
    * Constructor that accepts context, and a Integration object
    * @param context the private application context
    * @param integration the integration object to reference
    */
    public Module(Context context, Module.Integration integration) {
        // A weak hold lets the context be collected even while this Module is still reachable.
        this.applicationContextRef = new WeakReference<Context>(context);
        this.integration = integration;
    }

    /*
    * @return the context, or null once it has been collected
    */
    public Context getPrivateApplicationContext() {
        // Callers must check for null, because the context may already have been collected.
        return (Context) applicationContextRef.get();
    }

    public Module.Integration getPrivateIntegration() {
        return integration;
    }

}

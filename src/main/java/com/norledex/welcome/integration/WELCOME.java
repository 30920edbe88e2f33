/*
 * Process-wide holder of the welcome module's context and integration. Each new WELCOME replaces
 * the static instance, and the static getters read from the most recent one.
 */
package com.norledex.welcome.integration;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Manages Singleton Welcome module integration with {@link Context}.
 */
public class WELCOME {

    public static WELCOME instance;

    /**
     * A weak reference lets the context be garbage-collected, after which getApplicationContext
     * returns null.
     */
    public final WeakReference<Context> contextRef;
    public final WelcomeModuleIntegration integration;

    public WELCOME(Context context, WelcomeModuleIntegration integration) {
        super();
        this.contextRef = new WeakReference<>(context);
        this.integration = integration;
        instance = this;
    }

    public static Context getApplicationContext() {
        // Throws NullPointerException if no WELCOME has been constructed yet.
        return instance.contextRef.get();
    }

    public static WelcomeModuleIntegration getIntegration() {
        return instance.integration;
    }
}

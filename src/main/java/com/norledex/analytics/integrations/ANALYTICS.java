/*
 * Holds a process-wide analytics entry point in static fields. The constructor stores the
 * integration, a weak reference to the context, the debug flag and the Application, and registers
 * itself as the instance. getInstance initializes Adobe Launch on its first call only, then
 * returns the same instance. Every static accessor goes through getInstance, so the constructor
 * must run before any of them, or instance is still null when it is dereferenced.
 */
package com.norledex.analytics.integrations;

import android.app.Application;
import android.content.Context;

import com.norledex.analytics.integrations.implementation.AnalyticsIntegration;
import com.norledex.analytics.integrations.interfaces.ConfigurationIntegration;
import com.norledex.analytics.integrations.interfaces.TrackingIntegration;
import com.norledex.ebanking.integration.SessionInfo;

import java.lang.ref.WeakReference;

public class ANALYTICS {
    public static Application application;

    public static boolean debugMode;
    public static boolean initialized;
    public static ANALYTICS instance;

    public final AnalyticsIntegration integration;
    /**
     * Weak reference, so getApplicationContext can return null once the context has been garbage
     * collected.
     */
    public final WeakReference contextRef;

    public ANALYTICS(Application application, Context context, AnalyticsIntegration integration, boolean debugMode) {
        this.contextRef = new WeakReference<>(context);
        this.integration = integration;
        ANALYTICS.debugMode = debugMode;
        instance = this;
        ANALYTICS.application = application;
    }

    public static synchronized ANALYTICS getInstance() {
        // synchronized keeps two first callers from both starting Adobe Launch. The flag is set
        // before initialize runs, so initialization happens at most once per process even if it
        // returns false.
        if (ANALYTICS.initialized) {
            return instance;
        } else {
            ANALYTICS.initialized = true;
            instance.integration.getAdobeLaunch().initialize(application, ANALYTICS.debugMode);
            return instance;
        }
    }

    public static Context getApplicationContext() {
        return (Context) getInstance().contextRef.get();
    }

    /**
     * getConfig and getTracking return the same integration object, viewed through two different
     * interfaces.
     */
    public static ConfigurationIntegration getConfig() {
        return getInstance().integration;
    }

    public static SessionInfo getSessionInfo() {
        return getInstance().integration.getSessionInfo();
    }

    public static TrackingIntegration getTracking() {
        return getInstance().integration;
    }
}

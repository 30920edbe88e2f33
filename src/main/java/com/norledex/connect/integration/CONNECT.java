/*
 * Gives the module one static access point: the constructor stores the host's ModuleIntegration, a
 * weak Context reference and new rules and tracking holders, then publishes itself in instance.
 * Each static getter reads instance, so a CONNECT must be constructed first or the getters throw
 * NullPointerException, and a later construction replaces it for all callers.
 */
package com.norledex.connect.integration;

import android.content.Context;

import com.norledex.connect.integration.implementation.RulesIntegrationImpl;
import com.norledex.connect.integration.implementation.TrackingIntegrationImpl;
import com.norledex.connect.integration.interfaces.ConfigurationIntegration;
import com.norledex.connect.integration.interfaces.ModuleIntegration;
import com.norledex.connect.integration.interfaces.RulesIntegration;
import com.norledex.connect.integration.interfaces.TrackingIntegration;
import com.norledex.ebanking.integration.SessionInfo;

import java.lang.ref.WeakReference;

/**
 * This class will be an entry point class for accessing the CONNECT module wherever its needed.
 * instance will be set by the CONNECT constructor
 */

public class CONNECT {

    /**
     * Weak, so the Context can be collected and getApplicationContext may then return null.
     */
    public final WeakReference contextReference;

    public final ModuleIntegration moduleIntegration;
    public final RulesIntegrationImpl rulesIntegration;
    public final TrackingIntegrationImpl trackingIntegration;

    public static CONNECT instance;

    public CONNECT(Context context, ModuleIntegration moduleIntegration){
        contextReference = new WeakReference<>(context);
        this.moduleIntegration = moduleIntegration;
        rulesIntegration = new RulesIntegrationImpl();
        trackingIntegration = new TrackingIntegrationImpl();
        instance = this;
    }

    public static Context getApplicationContext(){
        // The cast is needed because the field is a raw WeakReference.
        return (Context) instance.contextReference.get();
    }

    public static ConfigurationIntegration getConfig(){
        // The host flags come from the host's ModuleIntegration subclass, which also serves
        // getSessionInfo.
        return instance.moduleIntegration;
    }

    public static RulesIntegration getRules(){
        return instance.rulesIntegration;
    }

    public static TrackingIntegration getTracking(){
        return instance.trackingIntegration;
    }

    public static SessionInfo getSessionInfo(){
        return instance.moduleIntegration.getSessionInfo();
    }
}

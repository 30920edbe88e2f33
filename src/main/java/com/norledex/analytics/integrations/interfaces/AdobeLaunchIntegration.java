package com.norledex.analytics.integrations.interfaces;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.norledex.tools.models.GenericCallback;

import java.util.Map;

/**
 * Wrapper over the Adobe Launch SDK. Most calls return a boolean result; identifiers are delivered
 * through callbacks.
 */
public interface AdobeLaunchIntegration {

    /**
     * Initializes the Adobe Launch SDK
     */
    boolean initialize(Application context, boolean isDebug);

    /**
     * Append Tracking Id
     */
    boolean appendTrackingId(String messageTrackingId, GenericCallback<String> callback);

    /**
     * Get Tracking Id
     */
    void getTrackingId(@NonNull final GenericCallback<String> callback);

    /**
     * Sync Identifiers
     */
    boolean syncIdentifiers(String messageTrackingId, String klingId);

    /**
     * Start Session
     */
    boolean lifecycleStart(Map<String, String> additionalContext);

    /**
     * Pause Session
     */
    boolean lifecyclePause();

    /**
     * Process Referrer Intent Data
     */
    boolean processReferrer(Context context, Intent intent);


    /**
     * Logs a generic analytic event
     */
    boolean log(String key, String value);


    /**
     * Retrieves the content for a location
     */
    boolean retrieveLocationContent(String location, Map<String, String> additionalContext, final GenericCallback<String> callback);

    /**
     * Clears the cached identities
     */
    void removeCachedIdentities(String customerId);
}

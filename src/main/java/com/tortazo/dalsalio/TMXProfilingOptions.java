/*
 * Gathers one request's settings through chained setters that return this; TMXProfiling.profile
 * uses a random session ID when this one is null and stops the handle's data collection when
 * collection is disabled.
 */
package com.tortazo.dalsalio;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** What one profiling request is to do: its session ID and the behavioural data collection. */
public class TMXProfilingOptions {

    private String sessionID;
    private Activity landaLioActivity;
    /**
     * Collection starts enabled, and disableLandaLio is one-way because no setter turns it back
     * on.
     */
    private boolean landaLioEnabled = true;
    private final Set<String> maskedFields = new HashSet<>();

    public TMXProfilingOptions setSessionID(@Nullable String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public TMXProfilingOptions setTMXLandaLioRunningActivity(@Nullable Activity activity) {
        this.landaLioActivity = activity;
        return this;
    }

    public TMXProfilingOptions disableLandaLio() {
        this.landaLioEnabled = false;
        return this;
    }

    public TMXProfilingOptions setTMXLandaLioMaskedFields(@Nullable Set<String> fields) {
        // The set is replaced, not merged: it is cleared first, so passing null leaves it empty.
        maskedFields.clear();
        if (fields != null) {
            maskedFields.addAll(fields);
        }
        return this;
    }

    @Nullable
    public String getSessionID() {
        return sessionID;
    }

    @Nullable
    public Activity getLandaLioActivity() {
        return landaLioActivity;
    }

    public boolean isLandaLioEnabled() {
        return landaLioEnabled;
    }

    public Set<String> getMaskedFields() {
        // Callers get a read-only view, which still reflects later setter calls.
        return Collections.unmodifiableSet(maskedFields);
    }
}

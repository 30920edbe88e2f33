/*
 * Holds the settings handed to TMXProfiling.init as a chained builder: each setter stores one
 * value and returns the same object, and each getter reads that value back. Nothing is validated,
 * so any value never set stays null, zero or false.
 */
package com.tortazo.dalsalio;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

/** The settings TMXProfiling is initialised with. */
public class TMXConfig {

    private String orgId;
    private String fpServer;
    private Context context;
    private TMXProfilingConnectionsInterface profilingConnections;
    private long profileTimeoutMillis;
    private long disabledOptions;
    private boolean registerForLocationServices;

    public TMXConfig setOrgId(@Nullable String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(@Nullable String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(@Nullable Context context) {
        // Only the application context is kept, so an Activity passed in is not retained by the
        // config; a null context stays null.
        this.context = context == null ? null : context.getApplicationContext();
        return this;
    }

    public TMXConfig setProfilingConnections(@Nullable TMXProfilingConnectionsInterface connections) {
        this.profilingConnections = connections;
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        // The timeout is converted to milliseconds at once, so the unit is not kept; for example
        // 30 with SECONDS stores 30000.
        this.profileTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    /** Turns off the options whose bits are set in {@code option}. */
    public TMXConfig disableOption(long option) {
        // Bits accumulate with OR, so options disabled by earlier calls stay disabled and nothing
        // here re-enables one; for example 0b01 and then 0b10 gives 0b11, and repeating a bit
        // changes nothing.
        this.disabledOptions |= option;
        return this;
    }

    public TMXConfig setRegisterForLocationServices(boolean register) {
        this.registerForLocationServices = register;
        return this;
    }

    @Nullable
    public String getOrgId() {
        return orgId;
    }

    @Nullable
    public String getFPServer() {
        return fpServer;
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    @Nullable
    public TMXProfilingConnectionsInterface getProfilingConnections() {
        return profilingConnections;
    }

    public long getProfileTimeoutMillis() {
        return profileTimeoutMillis;
    }

    public long getDisabledOptions() {
        return disabledOptions;
    }

    public boolean isRegisterForLocationServices() {
        return registerForLocationServices;
    }
}

package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for first-time login analytics. It has no setters, so every field is filled only by
 * Gson from matching keys and is null when a key is absent.
 */
public class FirstTimeLoginAnalyticsData implements Serializable {

    /**
     * Client and non-client variants use separate keys. Each screen must read the getter for its
     * own audience.
     */
    @SerializedName("action_client-add-account")
    private TrackActionAnalyticsData clientAddAccount;
    @SerializedName("action_client-explore-products")
    private TrackActionAnalyticsData clientExploreProducts;
    @SerializedName("action_client-register")
    private TrackActionAnalyticsData clientRegister;
    @SerializedName("state_client-signon-screen")
    private TrackStateAnalyticsData clientSignonScreen;
    @SerializedName("state_first-time-download-welcome-screen")
    private TrackStateAnalyticsData firstTimeDownloadWelcomeScreen;
    /**
     * This reuses the key "action_help", which is also a drawer key. The two are parsed from
     * different JSON objects into different models.
     */
    @SerializedName("action_help")
    private TrackActionAnalyticsData firstTimeLoginHelp;
    @SerializedName("state_first-time-signin")
    private TrackStateAnalyticsData firstTimeSignin;
    @SerializedName("action_non-client-add-account")
    private TrackActionAnalyticsData nonClientAddAccount;
    @SerializedName("action_non-client-explore-products")
    private TrackActionAnalyticsData nonClientExploreProducts;
    @SerializedName("action_non-client-learn-cibc")
    private TrackActionAnalyticsData nonClientLearnCibc;
    @SerializedName("action_non-client-register")
    private TrackActionAnalyticsData nonClientRegister;
    @SerializedName("state_non-client-signon")
    private TrackStateAnalyticsData nonClientSignon;
    @SerializedName("action_non-client-take-tour")
    private TrackActionAnalyticsData nonClientTakeTour;
    @SerializedName("action_welcome-enable-location")
    private TrackActionAnalyticsData welcomeEnableLocation;

    /**
     * Get client add account analytics action
     *
     * @return the client add account analytics action
     */
    public TrackActionAnalyticsData getClientAddAccount() {
        return clientAddAccount;
    }

    /**
     * Get client explore products analytics action
     *
     * @return the client explore products analytics action
     */
    public TrackActionAnalyticsData getClientExploreProducts() {
        return clientExploreProducts;
    }

    /**
     * Get client register analytics action
     *
     * @return the client register analytics action
     */
    public TrackActionAnalyticsData getClientRegister() {
        return clientRegister;
    }

    /**
     * Get client signon screen analytics state
     *
     * @return the client signon screen analytics state
     */
    public TrackStateAnalyticsData getClientSignonScreen() {
        return clientSignonScreen;
    }

    /**
     * Get first time download welcome screen analytics state
     *
     * @return the first time download welcome screen analytics state
     */
    public TrackStateAnalyticsData getFirstTimeDownloadWelcomeScreen() {
        return firstTimeDownloadWelcomeScreen;
    }

    /**
     * Get first time login help analytics action
     *
     * @return the first time login help analytics action
     */
    public TrackActionAnalyticsData getFirstTimeLoginHelp() {
        return firstTimeLoginHelp;
    }

    /**
     * Get first time sign in analytics state
     *
     * @return the first time sign in analytics state
     */
    public TrackStateAnalyticsData getFirstTimeSignin() {
        return firstTimeSignin;
    }

    /**
     * Get non-client add account analytics action
     *
     * @return the non-client add account analytics action
     */
    public TrackActionAnalyticsData getNonClientAddAccount() {
        return nonClientAddAccount;
    }

    /**
     * Get non-client explore products analytics action
     *
     * @return the non-client explore products analytics action
     */
    public TrackActionAnalyticsData getNonClientExploreProducts() {
        return nonClientExploreProducts;
    }

    /**
     * Get non-client learn about the bank analytics action
     *
     * @return the non-client learn about the bank analytics action
     */
    public TrackActionAnalyticsData getNonClientLearnCibc() {
        return nonClientLearnCibc;
    }

    /**
     * Get non-client register analytics action
     *
     * @return the non-client register analytics action
     */
    public TrackActionAnalyticsData getNonClientRegister() {
        return nonClientRegister;
    }

    /**
     * Get non-client signon screen analytics state
     *
     * @return the non-client signon screen analytics state
     */
    public TrackStateAnalyticsData getNonClientSignon() {
        return nonClientSignon;
    }

    /**
     * Get non-client take tour analytics action
     *
     * @return the non-client take tour analytics action
     */
    public TrackActionAnalyticsData getNonClientTakeTour() {
        return nonClientTakeTour;
    }

    /**
     * Get welcome enable location analytics action
     *
     * @return the welcome enable location analytics action
     */
    public TrackActionAnalyticsData getWelcomeEnableLocation() {
        return welcomeEnableLocation;
    }
}

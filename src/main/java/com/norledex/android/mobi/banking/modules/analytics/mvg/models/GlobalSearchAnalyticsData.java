package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * GlobalSearchAnalyticsData is a data model class that contains analytics data on global search module itself
 * For e.g.: clicked global search button.
 */
public class GlobalSearchAnalyticsData implements Serializable {

    @SerializedName("action_global-search_search-cancel")
    private TrackActionAnalyticsData cancel;

    /**
     * This is the only injection entry in this model, and its key does not carry the
     * "global-search" prefix.
     */
    @SerializedName("injection_search-fab")
    private TrackInjectionAnalyticsData fab;

    @SerializedName("action_global-search_help-center-entry")
    private TrackActionAnalyticsData helpCentreEntry;

    @SerializedName("action_global-search_search-item")
    private TrackActionAnalyticsData item;

    /**
     * The landing field holds the state entry for the global search screen itself. The other
     * fields track actions within that screen.
     */
    @SerializedName("state_global-search")
    private TrackStateAnalyticsData landing;

    /**
     * Get global search cancel analytics action
     *
     * @return the global search cancel analytics action
     */
    public TrackActionAnalyticsData getCancel() {
        return cancel;
    }

    /**
     * Get global search fab analytics injection
     *
     * @return the global search fab analytics injection
     */
    public TrackInjectionAnalyticsData getFab() {
        return fab;
    }

    /**
     * Get global search help centre entry analytics action
     *
     * @return the global search help centre entry analytics action
     */
    public TrackActionAnalyticsData getHelpCentreEntry() {
        return helpCentreEntry;
    }

    /**
     * Get global search search item analytics action
     *
     * @return the global search item analytics action
     */
    public TrackActionAnalyticsData getItem() {
        return item;
    }

    /**
     * Get global search landing analytics state
     *
     * @return the global search landing analytics state
     */
    public TrackStateAnalyticsData getLanding() {
        return landing;
    }

    /**
     * Set global search cancel analytics action
     *
     * @param cancel the global search cancel analytics action
     */
    public void setCancel(TrackActionAnalyticsData cancel) {
        this.cancel = cancel;
    }

    /**
     * Set global search fab analytics injection
     *
     * @param fab the global search fab analytics injection
     */
    public void setFab(TrackInjectionAnalyticsData fab) {
        this.fab = fab;
    }

    /**
     * Set global search help centre entry analytics action
     *
     * @param helpCentreEntry the global search help centre entry analytics action
     */
    public void setHelpCentreEntry(TrackActionAnalyticsData helpCentreEntry) {
        this.helpCentreEntry = helpCentreEntry;
    }

    /**
     * Set global search item analytics action
     *
     * @param item the global search item analytics action
     */
    public void setItem(TrackActionAnalyticsData item) {
        this.item = item;
    }

    /**
     * Set global search landing analytics state
     *
     * @param landing the global search landing analytics state
     */
    public void setLanding(TrackStateAnalyticsData landing) {
        this.landing = landing;
    }
}

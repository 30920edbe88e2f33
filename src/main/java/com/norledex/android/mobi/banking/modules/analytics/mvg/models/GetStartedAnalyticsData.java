package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for the get started screen, holding one state entry and one action entry.
 */
public class GetStartedAnalyticsData implements Serializable {

    /**
     * Both fields share the suffix "get-started". Only the "state_" or "action_" prefix tells them
     * apart.
     */
    @SerializedName("state_get-started")
    private TrackStateAnalyticsData getStarted;

    @SerializedName("action_get-started")
    private TrackActionAnalyticsData getStartedAction;

    /**
     * Get started analytics state
     *
     * @return the get started analytics state
     */
    public TrackStateAnalyticsData getGetStarted() {
        return getStarted;
    }

    /**
     * Get started analytics action
     *
     * @return the get started analytics action
     */
    public TrackActionAnalyticsData getGetStartedAction() {
        return getStartedAction;
    }

    /***
     * Set get started analytics state
     * @param getStarted the get started analytics state
     */
    public void setGetStarted(TrackStateAnalyticsData getStarted) {
        this.getStarted = getStarted;
    }

    /**
     *Set get started analytics action
     * @param getStartedAction the get started analytics action
     */
    public void setGetStartedAction(TrackActionAnalyticsData getStartedAction) {
        this.getStartedAction = getStartedAction;
    }
}

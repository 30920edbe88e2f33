package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for feature highlight analytics. Only actionFeatureHighlight has a setter, so the
 * other field is set only by Gson.
 */
public class FeatureHighlightAnalyticsData implements Serializable {

    /**
     * The "_got-it" key feeds actionFeatureHighlight. The plain "action_feature-highlight" key
     * feeds the dynamic limit field below. Do not swap these two.
     */
    @SerializedName("action_feature-highlight_got-it")
    private TrackActionAnalyticsData actionFeatureHighlight;

    @SerializedName("action_feature-highlight")
    private TrackActionAnalyticsData actionFeatureHighLightRallarenDynamicLimit;

    /**
     * Get feature highlight dynamic limit analytics action
     *
     * @return the feature highlight dynamic limit analytics action
     */
    public TrackActionAnalyticsData getActionFeatureHighLightRallarenDynamicLimit() {
        return actionFeatureHighLightRallarenDynamicLimit;
    }

    /**
     * Get feature highlight analytics action
     *
     * @return the feature highlight analytics action
     */
    public TrackActionAnalyticsData getActionFeatureHighlight() {
        return actionFeatureHighlight;
    }

    /**
     * Set feature highlight analytics action
     *
     * @param actionFeatureHighlight the feature highlight analytics action
     */
    public void setActionFeatureHighlight(TrackActionAnalyticsData actionFeatureHighlight) {
        this.actionFeatureHighlight = actionFeatureHighlight;
    }
}

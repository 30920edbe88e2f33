package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model holding the error action and error state analytics entries. Either field is null when
 * its key is absent from the parsed JSON.
 */
public class ErrorsAnalyticsData implements Serializable {

    /**
     * Both keys end in "_error" but use different tracking types. The "action_" entry is an
     * action, and the "state_" entry is a screen state.
     */
    @SerializedName("action_error")
    private TrackActionAnalyticsData errorAction;
    @SerializedName("state_error")
    private TrackStateAnalyticsData errorState;

    /**
     * Get error action analytics
     *
     * @return the error action
     */
    public TrackActionAnalyticsData getErrorAction() {
        return errorAction;
    }

    /**
     * Get error state analytics
     *
     * @return the error state
     */
    public TrackStateAnalyticsData getErrorState() {
        return errorState;
    }

    /**
     * Set error action analytics
     *
     * @param errorAction the error action
     */
    public void setErrorAction(TrackActionAnalyticsData errorAction) {
        this.errorAction = errorAction;
    }

    /**
     * Set error state analytics
     *
     * @param errorState the error state
     */
    public void setErrorState(TrackStateAnalyticsData errorState) {
        this.errorState = errorState;
    }
}

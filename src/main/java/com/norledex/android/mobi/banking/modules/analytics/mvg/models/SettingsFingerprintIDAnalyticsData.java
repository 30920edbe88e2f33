/*
 * Carries the state-only analytics payloads for the fingerprint screens: a landing state, a
 * details and confirmation pair for set-up, and a verification and confirmation pair for turning
 * it off. Gson fills each field from the JSON key named in its annotation, and any key not present
 * leaves its field null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingsFingerprintIDAnalyticsData implements Serializable {

    /**
     * The keys say touch-id while the class name says fingerprint; only the key strings must match
     * the incoming JSON, so they stay as written when Java members are renamed.
     */
    @SerializedName("state_touch-id")
    private TrackStateAnalyticsData landing;

    @SerializedName("state_touch-id-set-up_confirmation")
    private TrackStateAnalyticsData setupConfirmation;

    @SerializedName("state_touch-id-set-up_details")
    private TrackStateAnalyticsData setupDetails;

    @SerializedName("state_touch-id-turn-off_confirmation")
    private TrackStateAnalyticsData turnoffConfirmation;

    @SerializedName("state_touch-id-turn-off_verification")
    private TrackStateAnalyticsData turnoffVerification;

    /**
     * Plain accessors; a getter returns null when the JSON lacked its key, so callers have to
     * handle null.
     */
    public TrackStateAnalyticsData getLanding() {
        return landing;
    }

    public TrackStateAnalyticsData getSetupConfirmation() {
        return setupConfirmation;
    }

    public TrackStateAnalyticsData getSetupDetails() {
        return setupDetails;
    }

    public TrackStateAnalyticsData getTurnoffConfirmation() {
        return turnoffConfirmation;
    }

    public TrackStateAnalyticsData getTurnoffVerification() {
        return turnoffVerification;
    }

    public void setLanding(TrackStateAnalyticsData landing) {
        this.landing = landing;
    }

    public void setSetupConfirmation(TrackStateAnalyticsData setupConfirmation) {
        this.setupConfirmation = setupConfirmation;
    }

    public void setSetupDetails(TrackStateAnalyticsData setupDetails) {
        this.setupDetails = setupDetails;
    }

    public void setTurnoffConfirmation(TrackStateAnalyticsData turnoffConfirmation) {
        this.turnoffConfirmation = turnoffConfirmation;
    }

    public void setTurnoffVerification(TrackStateAnalyticsData turnoffVerification) {
        this.turnoffVerification = turnoffVerification;
    }
}

/*
 * Groups the tax-residency screen's analytics payloads: one state payload for the screen and two
 * injection payloads, one for save and one for cancel, each read by Gson from the key in its
 * annotation.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingsItcAnalyticsData implements Serializable {

    @SerializedName("state_tax-residency")
    private TrackStateAnalyticsData landing;

    /**
     * save and cancel share the injection type, so only their key strings tell them apart;
     * swapping the strings would still compile and parse but record each event under the other.
     */
    @SerializedName("injection_tax-residency_save")
    private TrackInjectionAnalyticsData save;

    @SerializedName("injection_tax-residency_cancel")
    private TrackInjectionAnalyticsData cancel;

    public TrackInjectionAnalyticsData getCancel() {
        return cancel;
    }

    public TrackStateAnalyticsData getLanding() {
        return landing;
    }

    public TrackInjectionAnalyticsData getSave() {
        return save;
    }

    public void setCancel(TrackInjectionAnalyticsData cancel) {
        this.cancel = cancel;
    }

    public void setLanding(TrackStateAnalyticsData landing) {
        this.landing = landing;
    }

    public void setSave(TrackInjectionAnalyticsData save) {
        this.save = save;
    }
}

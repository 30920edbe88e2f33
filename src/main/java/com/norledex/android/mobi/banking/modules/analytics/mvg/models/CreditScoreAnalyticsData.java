/*
 * Carries the consent screen's tracking payloads as three kinds of event: a state, an agree action
 * and a cancel injection. Gson maps each from its @SerializedName key, and a field stays null when
 * that key is absent.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditScoreAnalyticsData implements Serializable {

    /**
     * The field is called content while its key is state_consent; reads go through getContent.
     */
    @SerializedName("state_consent")
    private TrackStateAnalyticsData content;

    @SerializedName("action_consent_consent")
    private TrackActionAnalyticsData agree;

    /**
     * Cancel uses the injection payload type, not an action, in line with its injection_ key
     * prefix.
     */
    @SerializedName("injection_consent_cancel")
    private TrackInjectionAnalyticsData cancel;

    public TrackActionAnalyticsData getAgree() {
        return agree;
    }

    public TrackInjectionAnalyticsData getCancel() {
        return cancel;
    }

    public TrackStateAnalyticsData getContent() {
        return content;
    }

    public void setAgree(TrackActionAnalyticsData agree) {
        this.agree = agree;
    }

    public void setCancel(TrackInjectionAnalyticsData cancel) {
        this.cancel = cancel;
    }

    public void setContent(TrackStateAnalyticsData content) {
        this.content = content;
    }
}

/*
 * Holds the tracking definitions for the verified-me sign-on screens: a login state, a
 * login-confirmation state, and cancel and learn-more actions. Gson fills each field from the JSON
 * key in its annotation, and each field has a getter and setter pair.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyMeSignOnAnalyticsData implements Serializable
{
    @SerializedName("action_verified-me-signon-cancel")
    private TrackActionAnalyticsData cancel;
    /**
     * This field's getter and setter are named getConfirmation and setConfirmation rather than
     * after loginConfirmation, so search by those names when tracing how it is used.
     */
    @SerializedName("state_verified-me-login-confirmation")
    private TrackStateAnalyticsData loginConfirmation;
    @SerializedName("action_verified-me-signon-learn-more")
    private TrackActionAnalyticsData learnMore;
    @SerializedName("state_verified-me-login")
    private TrackStateAnalyticsData login;

    public TrackActionAnalyticsData getCancel() {
        return cancel;
    }

    public TrackStateAnalyticsData getConfirmation() {
        return loginConfirmation;
    }

    public TrackActionAnalyticsData getLearnMore() {
        return learnMore;
    }

    public TrackStateAnalyticsData getLogin() {
        return login;
    }

    public void setCancel(TrackActionAnalyticsData cancel) {
        this.cancel = cancel;
    }

    public void setConfirmation(TrackStateAnalyticsData loginConfirmation) {
        this.loginConfirmation = loginConfirmation;
    }

    public void setLearnMore(TrackActionAnalyticsData learnMore) {
        this.learnMore = learnMore;
    }

    public void setLogin(TrackStateAnalyticsData login) {
        this.login = login;
    }
}

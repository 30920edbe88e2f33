/*
 * Carries the state and action payloads for the apps-and-sites screen. Gson reads each one from
 * the JSON key in its @SerializedName, and a missing key leaves that field and its getter null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CibcAppsAndSitesAnalyticsData implements Serializable {

    @SerializedName("state_cibc-apps-and-sites")
    private TrackStateAnalyticsData cibcAppsAndSites;

    /**
     * This is the same screen as the state entry, but as an action payload; the action_ key prefix
     * lines up with the TrackActionAnalyticsData type.
     */
    @SerializedName("action_cibc-apps-and-sites")
    private TrackActionAnalyticsData cibcAppsAndSitesAction;

    public TrackStateAnalyticsData getCibcAppsAndSites() {
        return cibcAppsAndSites;
    }

    public TrackActionAnalyticsData getCibcAppsAndSitesAction() {
        return cibcAppsAndSitesAction;
    }

    public void setCibcAppsAndSites(TrackStateAnalyticsData cibcAppsAndSites) {
        this.cibcAppsAndSites = cibcAppsAndSites;
    }

    public void setCibcAppsAndSitesAction(TrackActionAnalyticsData cibcAppsAndSitesAction) {
        this.cibcAppsAndSitesAction = cibcAppsAndSitesAction;
    }
}

/*
 * Carries the analytics descriptors for a floating action button, its more-actions state and the
 * online-statements screens. Gson fills each field from the JSON key named in its annotation and
 * leaves it null when that key is absent. Only getters are exposed, so code outside the class
 * reads these values but never replaces them.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAccountDSRAnalyticsData implements Serializable {

    /**
     * The injection and action keys for the fab click differ only in their prefix and fill fields
     * of different types; getDsrFabClick returns the injection entry and getActionDsrFabClick
     * returns the action entry.
     */
    @SerializedName("injection_dsr-fab-click")
    private TrackInjectionAnalyticsData dsrFabClick;
    @SerializedName("injection_dsr-fab")
    private TrackInjectionAnalyticsData dsrFab;
    @SerializedName("action_dsr-fab-click")
    private TrackActionAnalyticsData dsrActionFabClick;
    @SerializedName("state_dsr_more-actions")
    private TrackStateAnalyticsData dsrMoreAction;
    @SerializedName("action_online-statements_download")
    private TrackActionAnalyticsData onlineStatementDownload;
    @SerializedName("action_online-statements_click")
    private TrackActionAnalyticsData onlineStatementClick;
    @SerializedName("action_online-statements_costco")
    private TrackActionAnalyticsData onlineStatementCostco;
    /**
     * The field and getter are spelled Serach while the key says search; callers must use the
     * getter name exactly as written.
     */
    @SerializedName("state_online-statements_search")
    private TrackStateAnalyticsData onlineStatementSerach;
    @SerializedName("state_online-statements")
    private TrackStateAnalyticsData onlineStatement;


    public TrackInjectionAnalyticsData getDsrFabClick() {
        return dsrFabClick;
    }

    public TrackInjectionAnalyticsData getDsrFab() {
        return dsrFab;
    }

    public TrackActionAnalyticsData getActionDsrFabClick() {
        return dsrActionFabClick;
    }

    public TrackStateAnalyticsData getDsrMoreAction() {
        return dsrMoreAction;
    }

    public TrackActionAnalyticsData getOnlineStatementDownload() {
        return onlineStatementDownload;
    }

    public TrackActionAnalyticsData getOnlineStatementClick() {
        return onlineStatementClick;
    }

    public TrackActionAnalyticsData getOnlineStatementCostco() {
        return onlineStatementCostco;
    }

    public TrackStateAnalyticsData getOnlineStatementSerach() {
        return onlineStatementSerach;
    }

    public TrackStateAnalyticsData getOnlineStatement() {
        return onlineStatement;
    }
}

/*
 * Top-level Gson target for a JSON document with an analytics array of AnalyticModel and a pages
 * array of AnalyticPageModel; an absent key leaves its getter returning null.
 */
package com.norledex.android.mobi.selrora.analytics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnalyticsFlowModel {

    @SerializedName("analytics")
    private List<AnalyticModel> analytics;

    @SerializedName("pages")
    private List<AnalyticPageModel> pages;

    public List<AnalyticModel> getAnalytics() {
        return analytics;
    }

    public List<AnalyticPageModel> getPages() {
        return pages;
    }

}

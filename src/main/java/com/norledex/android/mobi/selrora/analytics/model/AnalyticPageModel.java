/*
 * Gson-mapped page entry holding a view string and two string lists taken from the
 * collect_page_load and collect_page_unload keys.
 */
package com.norledex.android.mobi.selrora.analytics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnalyticPageModel {

    @SerializedName("view")
    private String view;

    @SerializedName("collect_page_load")
    private List<String> collectPageLoad;

    @SerializedName("collect_page_unload")
    private List<String> collectPageUnload;

    /**
     * Getter names keep the JSON key spelling while the fields use camel case; each returns the
     * stored list itself.
     */
    public List<String> getCollect_page_load() {
        return collectPageLoad;
    }

    public List<String> getCollect_page_unload() {
        return collectPageUnload;
    }

    public String getView() {
        return view;
    }
}

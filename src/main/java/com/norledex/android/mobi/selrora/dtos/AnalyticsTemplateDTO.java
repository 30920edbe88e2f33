/*
 * Top-level Gson holder whose only field is the "map" object, which in turn holds the list of
 * analytics product entries.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class AnalyticsTemplateDTO {

    @SerializedName("map")
    private AnalyticsTemplateMapDTO map;

    public AnalyticsTemplateMapDTO getMap() {
        return map;
    }

    public void setMap(AnalyticsTemplateMapDTO map) {
        this.map = map;
    }
}

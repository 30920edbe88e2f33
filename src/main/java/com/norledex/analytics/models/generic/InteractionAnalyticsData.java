package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The name of one interaction, as the analytics JSON gives it under "interaction" or "siteInteraction".
 */
public class InteractionAnalyticsData implements Serializable {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

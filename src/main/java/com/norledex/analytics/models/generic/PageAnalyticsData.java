/*
 * Page section with strings for name, language, advertising, hierarchy, status and previous page,
 * plus one boolean accessibility flag. Under Gson's defaults, string fields left null are omitted,
 * while the boolean is always written and is false when unset. Setters store exactly what they are
 * given, with no trimming or formatting.
 */
package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageAnalyticsData implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("language")
    private String language;

    @SerializedName("advertising")
    private String advertising;

    @SerializedName("hierarchy")
    private String hierarchy;

    @SerializedName("status")
    private String status;

    /**
     * This boolean sits inside the page section, so it does not clash with the separate
     * "accessibility" object at the payload's top level.
     */
    @SerializedName("accessibility")
    private boolean accessibility;

    /**
     * The setter only stores the value passed in. Nothing here records the previous page
     * automatically, so the caller must supply it.
     */
    @SerializedName("previouspage")
    private String previousPage;

    public String getAdvertising() {
        return advertising;
    }

    public void setAdvertising(String advertising) {
        this.advertising = advertising;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isAccessibility() {
        return accessibility;
    }

    public void setAccessibility(boolean accessibility) {
        this.accessibility = accessibility;
    }

    public String getPreviousPage() {
        return previousPage;
    }

    public void setPreviousPage(String previousPage) {
        this.previousPage = previousPage;
    }
}

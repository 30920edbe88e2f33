/*
 * Holds a template response in which analytics and the sub meta template map from the analytics
 * and metaTemplate keys. The content field is a raw org.json JSONObject with no mapping
 * annotation. setContent lets callers attach that untyped content next to the typed parts.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class OATemplateResponseDTO implements Serializable {

    @SerializedName("analytics")
    private AnalyticsTemplateDTO analytics;

    @SerializedName("metaTemplate")
    private SubMetaTemplateDTO subMetaTemplate;

    private JSONObject content;

    public AnalyticsTemplateDTO getAnalytics() {
        return analytics;
    }

    public JSONObject getContent() {
        return content;
    }

    public SubMetaTemplateDTO getSubMetaTemplate() {
        return subMetaTemplate;
    }

    public void setAnalytics(AnalyticsTemplateDTO analytics) {
        this.analytics = analytics;
    }

    public void setContent(JSONObject content) {
        this.content = content;
    }

    public void setSubMetaTemplate(SubMetaTemplateDTO subMetaTemplate) {
        this.subMetaTemplate = subMetaTemplate;
    }
}

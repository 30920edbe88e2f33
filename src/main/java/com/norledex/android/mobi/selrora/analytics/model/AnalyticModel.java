/*
 * Plain data holder that Gson fills from JSON objects whose keys match the @SerializedName values;
 * it has no setters, so after parsing the fields are only read through the getters.
 */
package com.norledex.android.mobi.selrora.analytics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnalyticModel {

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("binding")
    private String binding;

    @SerializedName("scope")
    private String scope;

    @SerializedName("actionName")
    private String actionName;

    @SerializedName("value")
    private String value;

    @SerializedName("description")
    private String description;

    /**
     * Declared as a list, so the mappedKey JSON value must be an array; a key absent from the JSON
     * leaves this field, like every other, null.
     */
    @SerializedName("mappedKey")
    private List<String> mappedKey;

    @SerializedName("targetProfileKey")
    private String targetProfileKey;

    @SerializedName("targetMBoxKey")
    private String targetMBoxKey;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getBinding() {
        return binding;
    }

    public String getScope() {
        return scope;
    }

    public String getActionName() {
        return actionName;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getMappedKey() {
        return mappedKey;
    }

    public String getTargetProfileKey() {
        return targetProfileKey;
    }

    public String getTargetMBoxKey() {
        return targetMBoxKey;
    }
}

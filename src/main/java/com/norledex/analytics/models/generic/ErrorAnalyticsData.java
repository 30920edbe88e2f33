/*
 * A plain Gson bean with one getter and one setter per field, Serializable so it can be passed
 * through Java serialization.
 */
package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One error as the analytics JSON gives it: code, type, field and subtype, each null until set.
 */
public class ErrorAnalyticsData implements Serializable {
    /**
     * Gson binds each field by its annotated key, so renaming a Java field keeps the JSON key as
     * it is.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("type")
    private String type;

    @SerializedName("field")
    private String field;

    @SerializedName("subtype")
    private String subtype;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }
}

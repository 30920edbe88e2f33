/*
 * Accessibility section holding two strings, written under the keys "device" and "fontScale".
 */
package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccessibilityAnalyticsData implements Serializable {
    /**
     * The Java name features is written under the JSON key "device", so the key and the field name
     * differ.
     */
    @SerializedName("device")
    private String features;
    @SerializedName("fontScale")
    private String fontScale;

    public String getFeatures() {
        return features;
    }

    public String getFontScale() {
        return fontScale;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public void setFontScale(String fontScale) {
        this.fontScale = fontScale;
    }
}

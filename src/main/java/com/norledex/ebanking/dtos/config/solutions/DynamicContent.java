/*
 * Holds one text in English and French, each with a separate accessibility variant, and serves it
 * through the ValueGetter.Text interface. Utils.isFrenchLocale is asked on every call which
 * language to return, so the result follows the current locale rather than being fixed when the
 * object is read.
 */
package com.norledex.ebanking.dtos.config.solutions;

import android.graphics.Typeface;
import android.text.Html;
import android.view.View;

import com.norledex.tools.basic.Utils;
import com.norledex.tools.models.ValueGetter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DynamicContent implements Serializable, ValueGetter.Text{

    /**
     * Passed to getValue to ask for the accessibility text; any other int gets the visible text.
     */
    public static final int DESCRIPTION = 2;

    @SerializedName("en")
    private String en;

    @SerializedName("en_accessibility")
    private String enAccessibility;

    @SerializedName("fr")
    private String fr;

    @SerializedName("fr_accessibility")
    private String frAccessibility;

    @Override
    public CharSequence getDescription() {
        return getLocalizedValueContentDescription();
    }

    @Override
    public int getDescriptionRes() {
        // The resource getters return 0 and the listener and style getters return null; all text
        // comes from the stored strings.
        return 0;
    }

    public String getEn() {
        return en;
    }

    public String getEnAccessibility() {
        return enAccessibility;
    }

    public String getFr() {
        return fr;
    }

    public String getFrAccessibility() {
        return frAccessibility;
    }

    public String getLocalizedValue() {
        if (Utils.isFrenchLocale()) {
            return fr;
        } else {
            return en;
        }
    }

    public String getLocalizedValueContentDescription() {
        if (Utils.isFrenchLocale()) {
            return frAccessibility;
        } else {
            return enAccessibility;
        }
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        return null;
    }

    @Override
    public CharSequence getText() {
        // Parses the chosen language string as HTML, so tags in the JSON value become styled text.
        return Html.fromHtml(getLocalizedValue());
    }

    @Override
    public int getTextRes() {
        return 0;
    }

    @Override
    public Typeface getTextStyle() {
        return null;
    }

    /**
     * Example: under a French locale getValue(DESCRIPTION) returns frAccessibility, while
     * getValue(0) or getValue(7) returns fr.
     */
    public String getValue(int type) {
        switch (type) {
            case DESCRIPTION:
                return getLocalizedValueContentDescription();
            default:
                return getLocalizedValue();
        }
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setEnAccessibility(String enAccessibility) {
        this.enAccessibility = enAccessibility;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public void setFrAccessibility(String frAccessibility) {
        this.frAccessibility = frAccessibility;
    }
}

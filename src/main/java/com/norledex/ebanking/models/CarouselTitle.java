/*
 * Carries a carousel title or subtitle in English and French plus a colour string. It has no
 * locale-choosing accessor, so callers pick the language themselves.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * POJO representation of Carousel Service JSON Response
 */
public class CarouselTitle implements Serializable {
    /**
     * Kept as the raw JSON string; no colour parsing or validation happens here.
     */
    @SerializedName("color")
    private String color;

    @SerializedName("text_EN")
    private String textEnglish;

    @SerializedName("text_FR")
    private String textFrench;

    public String getColor() {
        return color;
    }

    public String getTextEnglish() {
        return textEnglish;
    }

    public String getTextFrench() {
        return textFrench;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setTextEnglish(String textEnglish) {
        this.textEnglish = textEnglish;
    }

    public void setTextFrench(String textFrench) {
        this.textFrench = textFrench;
    }
}

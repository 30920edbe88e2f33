/*
 * Serializable holder for one savings goal's photo path and color, which Gson reads and writes
 * under the keys photoPath and color.
 */
package com.norledex.android.mobi.banking.main.helpers.preferences.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class which contains the savings goal preferences
 */
public class SavingsGoalPreferences implements Serializable {

    /**
     * photoPath stays null until it is set or read from JSON, and color stays 0.
     */
    @SerializedName(value = "photoPath")
    private String photoPath;
    @SerializedName(value = "color")
    private int color;

    public int getColor() {
        return color;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}

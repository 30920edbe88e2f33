/*
 * A serializable image reference: a path and its alt text, read by Gson from path and altText and
 * writable through setters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageDTO implements Serializable {
    @SerializedName("altText")
    private String altText;
    @SerializedName("path")
    private String path;

    public String getAltText() {
        return altText;
    }

    public String getPath() {
        return path;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

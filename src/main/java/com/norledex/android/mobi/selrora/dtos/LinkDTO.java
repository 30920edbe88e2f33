package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A link of a form item: the label shown and the url of its content.
 */
@SuppressWarnings("unused")
public class LinkDTO implements Serializable {

    @SerializedName("label")
    private String label;
    @SerializedName("contentUrl")
    private String contentUrl;

    public String getLabel() {
        return label;
    }

    public String getContentUrl() {
        return contentUrl;
    }

}

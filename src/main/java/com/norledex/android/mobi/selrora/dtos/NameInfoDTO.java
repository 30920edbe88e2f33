/*
 * Holds a person's name parts and title as read from the JSON keys first, last, middle, title and
 * titleCode. It is Serializable, and it has getters only, so its values arrive through
 * deserialization.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NameInfoDTO implements Serializable {

    @SerializedName("first")
    private String first;

    @SerializedName("last")
    private String last;

    @SerializedName("middle")
    private String middle;

    @SerializedName("title")
    private String title;

    @SerializedName("titleCode")
    private String titleCode;

    public String getFirst() {
        return first;
    }

    public String getLast() {
        return last;
    }

    public String getMiddle() {
        return middle;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleCode() {
        return titleCode;
    }
}

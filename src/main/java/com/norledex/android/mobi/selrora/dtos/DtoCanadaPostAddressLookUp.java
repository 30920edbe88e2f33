package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One result of the Canada Post address look up: its id, the text and description shown, and
 * the next step ("Find" or "Retrieve").
 */
@SuppressWarnings("unused")
public class DtoCanadaPostAddressLookUp implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Text")
    private String text;
    @SerializedName("Description")
    private String description;
    @SerializedName("Next")
    private String next;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    public String getNext() {
        return next;
    }

}

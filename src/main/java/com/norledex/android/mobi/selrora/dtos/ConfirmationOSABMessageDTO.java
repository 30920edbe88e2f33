/*
 * The base form item plus one title string, read from the "title" key and exposed only through a
 * getter.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfirmationOSABMessageDTO extends TemplateFormItemDTO implements Serializable {

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}

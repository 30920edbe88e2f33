/*
 * Describes an action by its type string and URI, read from the JSON keys action_type and uri;
 * AdditionalAction extends it with text.
 */
package com.norledex.ebanking.models.systemaccess.messagecentre;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrimaryAction implements Serializable {
    @SerializedName("action_type")
    private String actionType;
    @SerializedName("uri")
    private String uri;

    public String getActionType() {
        return actionType;
    }

    public String getUri() {
        return uri;
    }
}

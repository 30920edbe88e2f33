/*
 * Adds a dynamic text item, read from the JSON key text, to PrimaryAction's action type and URI.
 */
package com.norledex.ebanking.models.systemaccess.messagecentre;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdditionalAction extends PrimaryAction implements Serializable {
    @SerializedName("text")
    private DynamicContent text;

    public DynamicContent getText() {
        return text;
    }
}

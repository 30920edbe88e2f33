/*
 * Form item button with a label for registering and a label for the done state; there are no
 * setters, so Gson is what fills them.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterButtonDTO extends TemplateFormItemDTO implements Serializable {

    @SerializedName("registerLabel")
    private String registerLabel;

    @SerializedName("doneLabel")
    private String doneLabel;

    public RegisterButtonDTO() {
    }

    public String getRegisterLabel() {
        return registerLabel;
    }

    public String getDoneLabel() {
        return doneLabel;
    }
}

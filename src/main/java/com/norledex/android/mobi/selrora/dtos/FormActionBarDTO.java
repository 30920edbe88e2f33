/*
 * A form item holding four action strings, from primary to quaternary, plus a confirm message with
 * yes and no button labels and a list named primaryBindings. All fields are strings or a list of
 * strings, with Gson keys spelled like the fields, and each field has a getter and a setter.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormActionBarDTO extends TemplateFormItemDTO {

    @SerializedName("primary")
    private String primary;

    /**
     * The confirm message and its two button labels are separate fields; any of them may be null
     * when the JSON lacks the key, and nothing here ties them together.
     */
    @SerializedName("primaryConfirmMessage")
    private String primaryConfirmMessage;

    @SerializedName("primaryNoButtonLabel")
    private String primaryNoButtonLabel;

    @SerializedName("primaryYesButtonLabel")
    private String primaryYesButtonLabel;

    @SerializedName("primaryBindings")
    private List<String> primaryBindings;

    @SerializedName("quaternary")
    private String quaternary;

    @SerializedName("secondary")
    private String secondary;

    @SerializedName("tertiary")
    private String tertiary;

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it show up in this object.
     */
    public List<String> getPrimaryBindings() {
        return primaryBindings;
    }

    public void setPrimaryBindings(List<String> primaryBindings) {
        this.primaryBindings = primaryBindings;
    }

    public String getPrimaryConfirmMessage() {
        return primaryConfirmMessage;
    }

    public void setPrimaryConfirmMessage(String primaryConfirmMessage) {
        this.primaryConfirmMessage = primaryConfirmMessage;
    }

    public String getPrimaryNoButtonLabel() {
        return primaryNoButtonLabel;
    }

    public void setPrimaryNoButtonLabel(String primaryNoButtonLabel) {
        this.primaryNoButtonLabel = primaryNoButtonLabel;
    }

    public String getPrimaryYesButtonLabel() {
        return primaryYesButtonLabel;
    }

    public void setPrimaryYesButtonLabel(String primaryYesButtonLabel) {
        this.primaryYesButtonLabel = primaryYesButtonLabel;
    }

    public String getQuaternary() {
        return quaternary;
    }

    public void setQuaternary(String quaternary) {
        this.quaternary = quaternary;
    }

    public String getSecondary() {
        return secondary;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    public String getTertiary() {
        return tertiary;
    }

    public void setTertiary(String tertiary) {
        this.tertiary = tertiary;
    }
}

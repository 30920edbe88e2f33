/*
 * Extends the form item type with labels for an add button and a remove button, read by Gson from
 * "addButtonLabel" and "removeButtonLabel", plus a checked-change listener attached in code.
 */
package com.norledex.android.mobi.selrora.dtos;

import android.widget.CompoundButton;

import com.google.gson.annotations.SerializedName;

public class AddAnotherButtonDTO extends TemplateFormItemDTO {

    @SerializedName("addButtonLabel")
    protected String addButtonLabel;

    @SerializedName("removeButtonLabel")
    protected String removeButtonLabel;

    /**
     * Set through setCheckedChangeListener and returned by getFormClickListener, so these two
     * differently named methods share this one field; it stays null until the setter runs.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public String getAddButtonLabel() {
        return addButtonLabel;
    }

    public CompoundButton.OnCheckedChangeListener getFormClickListener() {
        return checkedChangeListener;
    }

    public String getRemoveButtonLabel() {
        return removeButtonLabel;
    }

    public void setAddButtonLabel(String addButtonLabel) {
        this.addButtonLabel = addButtonLabel;
    }

    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public void setRemoveButtonLabel(String removeButtonLabel) {
        this.removeButtonLabel = removeButtonLabel;
    }
}

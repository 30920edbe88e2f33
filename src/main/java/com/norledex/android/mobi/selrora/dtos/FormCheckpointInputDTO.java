/*
 * Checkpoint input item: a footer string read from the JSON key "footer", plus an accessibility
 * checkpoint object that callers attach through its setter.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormCheckpointInputDTO  extends TemplateFormItemDTO {
    @SerializedName("footer")
    private String footer;
    private AccessibilityCheckPointDTO checkPointDTO;

    public AccessibilityCheckPointDTO getCheckPointDTO() {
        return checkPointDTO;
    }

    public String getFooter() {
        return footer;
    }

    public void setCheckPointDTO(AccessibilityCheckPointDTO checkPointDTO) {
        this.checkPointDTO = checkPointDTO;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }



}

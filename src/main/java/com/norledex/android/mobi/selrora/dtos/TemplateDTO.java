/*
 * Serializable form template holding the aside list of form items and the action bar, both read by
 * Gson. Default Java serialization applies here, so each aside item goes through the custom
 * writeObject and readObject of TemplateFormItemDTO.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TemplateDTO implements Serializable {

    public TemplateDTO() {
    }

    @SerializedName("aside")
    private List<TemplateFormItemDTO> aside;

    public List<TemplateFormItemDTO> getAside() {
        return aside;
    }

    public void setAside(List<TemplateFormItemDTO> aside) {
        this.aside = aside;
    }

    @SerializedName("actionBar")
    private FormActionBarDTO actionBar;

    public FormActionBarDTO getActionBar() {
        return actionBar;
    }

    public void setActionBar(FormActionBarDTO actionBar) {
        this.actionBar = actionBar;
    }


}

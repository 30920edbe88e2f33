/*
 * Groups a form layout into an action bar and two lists of form items, the main fields and the
 * aside content. No field carries @SerializedName, so a JSON mapper with default naming matches
 * the keys actionBar, aside and fields. Each stays null until set.
 */
package com.norledex.android.mobi.selrora.dtos;

import java.util.List;

public class OAMetaTemplateDTO {

    private FormActionBarDTO actionBar;
    private List<TemplateFormItemDTO> aside;
    private List<TemplateFormItemDTO> fields;

    public FormActionBarDTO getActionBar() {
        return actionBar;
    }

    public List<TemplateFormItemDTO> getAside() {
        return aside;
    }

    public List<TemplateFormItemDTO> getFields() {
        return fields;
    }

    public void setActionBar(FormActionBarDTO actionBar) {
        this.actionBar = actionBar;
    }

    public void setAside(List<TemplateFormItemDTO> aside) {
        this.aside = aside;
    }

    public void setFields(List<TemplateFormItemDTO> fields) {
        this.fields = fields;
    }
}

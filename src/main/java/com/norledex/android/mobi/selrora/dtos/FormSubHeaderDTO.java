/*
 * Describes a section sub-header read by Gson: a title with optional tooltip, expand and collapse
 * labels, and accessibility footer text. Callers can also build one from a title alone and fill
 * the other labels through setters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormSubHeaderDTO extends TemplateFormItemDTO {

    @SerializedName("accessibility")
    private AccessibilityFooterDTO accessibility;
    @SerializedName("collapse")
    private String collapse;
    @SerializedName("expand")
    private String expand;
    @SerializedName("title")
    private String title;
    @SerializedName("tooltip")
    private String tooltip;

    /**
     * Unlike the other fields here, this one has no SerializedName annotation; setEditLabelAltText
     * fills it.
     */
    private String editLabelAltText;

    public FormSubHeaderDTO() {
    }

    /**
     * Sets only the title and leaves every other field null, so callers of getTooltip, getExpand
     * and the rest must expect null.
     */
    public FormSubHeaderDTO(final String title) {
        this.title = title;
    }

    public AccessibilityFooterDTO getAccessibility() {
        return accessibility;
    }

    public String getCollapse() {
        return collapse;
    }

    public String getEditLabelAltText() {
        return editLabelAltText;
    }

    public String getExpand() {
        return expand;
    }

    public String getTitle() {
        return title;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setCollapse(String collapse) {
        this.collapse = collapse;
    }

    public void setEditLabelAltText(String editLabelAltText) {
        this.editLabelAltText = editLabelAltText;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }
}

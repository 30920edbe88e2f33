/*
 * A form item extended with collapse and expand texts, a tooltip, body text, a data string and an
 * accessibility footer, all parsed by Gson and read only through getters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfirmationNextStepDTO extends TemplateFormItemDTO implements Serializable {

    @SerializedName("accessibility")
    private AccessibilityFooterDTO accessibility;

    @SerializedName("collapse")
    private String collapse;

    @SerializedName("expand")
    private String expand;

    /**
     * The JSON key "data" lands in itemData and "tooltip" lands in toolTip, so the annotations,
     * not the field names, must match the payload.
     */
    @SerializedName("data")
    private String itemData;

    @SerializedName("text")
    private String text;

    @SerializedName("tooltip")
    private String toolTip;

    public AccessibilityFooterDTO getAccessibility() {
        return accessibility;
    }

    public String getCollapse() {
        return collapse;
    }

    public String getExpand() {
        return expand;
    }

    public String getItemData() {
        return itemData;
    }

    public String getText() {
        return text;
    }

    public String getToolTip() {
        return toolTip;
    }
}

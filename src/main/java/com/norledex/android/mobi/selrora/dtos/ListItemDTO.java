/*
 * Holds one entry of a form list as read from JSON: its text, a tooltip string, a data string,
 * accessibility content, and collapse and expand strings. It inherits the common form item fields
 * from TemplateFormItemDTO. Values are set only through the constructor or deserialization and are
 * read through getters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class ListItemDTO extends TemplateFormItemDTO {

    @SerializedName("listItem")
    private String listItem;

    @SerializedName("tooltip")
    private String toolTip;

    @SerializedName("data")
    private String itemData;

    @SerializedName("accessibility")
    private AccessibilityFooterDTO accessibility;

    @SerializedName("collapse")
    private String collapse;

    @SerializedName("expand")
    private String expand;

    /**
     * Sets only the text and tooltip. The data, accessibility, collapse and expand fields stay
     * null until a deserializer fills them.
     */
    public ListItemDTO(String listItem, String toolTip) {
        this.listItem = listItem;
        this.toolTip = toolTip;
    }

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

    public String getListItem() {
        return listItem;
    }

    public String getToolTip() {
        return toolTip;
    }
}

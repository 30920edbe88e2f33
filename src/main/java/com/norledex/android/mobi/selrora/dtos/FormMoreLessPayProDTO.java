/*
 * Read-only MoreLessDTO variant with add and remove labels, an image, a list of ListItemDTO
 * entries and a nested more-info panel, all filled by Gson from matching JSON keys and exposed
 * only through getters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormMoreLessPayProDTO extends MoreLessDTO {

    @SerializedName("addLabel")
    private String addLabel;

    @SerializedName("image")
    private ImageDTO image;

    @SerializedName("list")
    private ArrayList<ListItemDTO> list;

    /**
     * Parsed with the full FormMoreInfoDTO shape, so its options, footer and data come through
     * here as well.
     */
    @SerializedName("moreInfo")
    private FormMoreInfoDTO moreInfo;

    @SerializedName("removeInstructions")
    private String removeInstructions;

    @SerializedName("removeLabel")
    private String removeLabel;

    public String getAddLabel() {
        return addLabel;
    }

    public ImageDTO getImage() {
        return image;
    }

    public ArrayList<ListItemDTO> getList() {
        return list;
    }

    public FormMoreInfoDTO getMoreInfo() {
        return moreInfo;
    }

    public String getRemoveInstructions() {
        return removeInstructions;
    }

    public String getRemoveLabel() {
        return removeLabel;
    }
}

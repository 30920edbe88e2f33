/*
 * Holds the labels, image and more-info block for a cops item parsed from JSON by Gson, extending
 * MoreLessDTO. The add, remove and included text are plain strings. The image and preApprovedLabel
 * fields have no setter, so they keep whatever the JSON supplied.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CopsDTO extends MoreLessDTO {

    @SerializedName("addLabel")
    private String addLabel;
    @SerializedName("copsIncluded")
    private String copsIncluded;
    @SerializedName("image")
    private ImageDTO image;
    /**
     * A nested FormMoreInfoDTO object rather than a string; setMoreInfo can swap the whole block.
     */
    @SerializedName("moreInfo")
    private FormMoreInfoDTO moreInfo;
    @SerializedName("preApprovedLabel")
    private String preApprovedLabel;
    @SerializedName("removeInstructions")
    private String removeInstructions;
    @SerializedName("removeLabel")
    private String removeLabel;

    public String getAddLabel() {
        return addLabel;
    }

    public String getCopsIncluded() {
        return copsIncluded;
    }

    public ImageDTO getImage() {
        return image;
    }

    public FormMoreInfoDTO getMoreInfo() {
        return moreInfo;
    }

    public String getPreApprovedLabel() {
        return preApprovedLabel;
    }

    public String getRemoveInstructions() {
        return removeInstructions;
    }

    public String getRemoveLabel() {
        return removeLabel;
    }

    public void setAddLabel(String addLabel) {
        this.addLabel = addLabel;
    }

    public void setCopsIncluded(String copsIncluded) {
        this.copsIncluded = copsIncluded;
    }

    public void setMoreInfo(FormMoreInfoDTO moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setRemoveInstructions(String removeInstructions) {
        this.removeInstructions = removeInstructions;
    }

    public void setRemoveLabel(String removeLabel) {
        this.removeLabel = removeLabel;
    }
}

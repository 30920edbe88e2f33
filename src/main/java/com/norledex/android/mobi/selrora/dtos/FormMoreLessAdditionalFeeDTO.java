/*
 * Read-only view of a more/less toggle for an additional fee, parsed by Gson on top of the
 * MoreLessDTO fields; it supplies add and remove labels, an image and a removal prompt.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormMoreLessAdditionalFeeDTO extends MoreLessDTO {

    @SerializedName("addLabel")
    private String addLabel;

    @SerializedName("image")
    private ImageDTO image;

    /**
     * Parsed as a FormInstructionDTO, whereas the pay-pro variant reads the same key as a
     * FormMoreInfoDTO.
     */
    @SerializedName("moreInfo")
    private FormInstructionDTO moreInfo;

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

    public FormInstructionDTO getMoreInfo() {
        return moreInfo;
    }

    public String getRemoveInstructions() {
        return removeInstructions;
    }

    public String getRemoveLabel() {
        return removeLabel;
    }
}

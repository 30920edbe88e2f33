/*
 * Pairs an image with a description item for one tooltip entry;
 * FulfillmentEsigDTO.ToolTipCarouselDTO holds a list of these.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageToolTipDTO implements Serializable {

    /**
     * description is a whole form item, not a plain string.
     */
    @SerializedName("description")
    private TemplateFormItemDTO description;
    @SerializedName("image")
    private ImageDTO image;

    public TemplateFormItemDTO getDescription() {
        return description;
    }

    public ImageDTO getImage() {
        return image;
    }
}

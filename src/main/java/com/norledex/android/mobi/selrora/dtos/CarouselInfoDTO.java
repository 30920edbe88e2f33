/*
 * Holds a title item and a list of carousel items that Gson parses from the "title" and "list"
 * keys; each item pairs a description form item with an image.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarouselInfoDTO extends TemplateFormItemDTO {
    @SerializedName("title")
    private TemplateFormItemDTO title;
    /**
     * This list is null, not empty, when the payload has no "list" key, so callers must check
     * before iterating it.
     */
    @SerializedName("list")
    private ArrayList<CarouselItemDTO> list;

    public ArrayList<CarouselItemDTO> getList() {
        return list;
    }

    public TemplateFormItemDTO getTitle() {
        return title;
    }

    public class CarouselItemDTO extends TemplateFormItemDTO {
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

}

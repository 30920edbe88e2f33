/*
 * Holds the text and optional image of a message screen form item, filled by Gson from the JSON
 * keys named in each @SerializedName. After parsing, only the image and the image's alt text and
 * path can be changed. The message code, footer, subtitle and title are read back as parsed.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormMessageScreenDTO extends TemplateFormItemDTO {

    @SerializedName("defaultMessageCode")
    private String defaultMessageCode;

    @SerializedName("footer")
    private String footer;

    @SerializedName("image")
    private Image image;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("title")
    private String title;

    public String getDefaultMessageCode() {
        return defaultMessageCode;
    }

    public String getFooter() {
        return footer;
    }

    public Image getImage() {
        return image;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * Non-static inner class, so each Image belongs to a FormMessageScreenDTO instance; it
     * inherits the TemplateFormItemDTO members alongside its own alt text and path.
     */
    public class Image extends TemplateFormItemDTO {
        @SerializedName("altText")
        private String altText;

        @SerializedName("path")
        private String path;

        public String getAltText() {
            return altText;
        }

        public String getPath() {
            return path;
        }

        public void setAltText(String altText) {
            this.altText = altText;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

}

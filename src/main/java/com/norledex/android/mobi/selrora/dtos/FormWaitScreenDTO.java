/*
 * Describes a waiting screen form item: background colour, title, subtitle, description, logo
 * path, alt text, and a list of images with a transition time in milliseconds and a loop flag.
 * RGBADTO holds the colour as four string channels. WaitImageDTO holds per-image text and separate
 * desktop and mobile URLs. Only animationLoop has a setter; the other values come from the parsed
 * JSON.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FormWaitScreenDTO extends TemplateFormItemDTO {

    @SerializedName("backgroundColor")
    private RGBADTO backgroundColor;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("description")
    private String description;
    @SerializedName("logo")
    private String logoPath;
    /**
     * Package-private, unlike the other fields, so code in this package can read or replace the
     * list directly.
     */
    @SerializedName("images")
    List<WaitImageDTO> images;
    @SerializedName("altText")
    private String altText;
    /**
     * The 5000 ms default applies when the object is made through its constructor and the JSON
     * lacks the key. A JSON value of 2500 would replace it.
     */
    @SerializedName("imagesTransitionInMillis")
    private int imagesTransitionInMillis = 5000;
    @SerializedName("animationLoop")
    private boolean animationLoop = false;

    public String getAltText() {
        return altText;
    }

    /**
     * Returns the same field as isAnimationLoop.
     */
    public boolean getAnimationLoop() {
        return animationLoop;
    }

    public RGBADTO getBackgroundColor() {
        return backgroundColor;
    }

    public String getDescription() {
        return description;
    }

    public List<WaitImageDTO> getImages() {
        return images;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This getter has no get prefix, so tools that look for bean getters will not find this value.
     */
    public int imagesTransitionInMillis() {
        return imagesTransitionInMillis;
    }

    public boolean isAnimationLoop() {
        return animationLoop;
    }

    public void setAnimationLoop(boolean animationLoop) {
        this.animationLoop = animationLoop;
    }

    /**
     * Each channel is kept as a string, so callers must parse it before building a colour. No
     * range is checked here.
     */
    public class RGBADTO implements Serializable {
        @SerializedName("alpha")
        private String alpha;
        @SerializedName("blue")
        private String blue;
        @SerializedName("green")
        private String green;
        @SerializedName("red")
        private String red;

        public String getAlpha() {
            return alpha;
        }

        public String getBlue() {
            return blue;
        }

        public String getGreen() {
            return green;
        }

        public String getRed() {
            return red;
        }
    }

    /**
     * Holds two image URLs, urlDesktop and urlMobile, with altText, header and subheader for each
     * image.
     */
    public class WaitImageDTO implements Serializable {
        @SerializedName("altText")
        private String altText;
        @SerializedName("header")
        private String header;
        @SerializedName("subheader")
        private String subheader;
        @SerializedName("urlDesktop")
        private String urlDesktop;
        @SerializedName("urlMobile")
        private String urlMobile;

        public String getAltText() {
            return altText;
        }

        public String getHeader() {
            return header;
        }

        public String getSubheader() {
            return subheader;
        }

        public String getUrlDesktop() {
            return urlDesktop;
        }

        public String getUrlMobile() {
            return urlMobile;
        }
    }
}

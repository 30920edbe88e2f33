/*
 * Holds a badge form item whose platform data sits under the JSON key "Android": an alt text, a
 * store URL string and an image string, all read and replaced through plain accessors.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormBadgeDTO extends TemplateFormItemDTO {

    /**
     * The JSON key is the capitalised "Android". The field is package-private with no setter on
     * the outer class.
     */
    @SerializedName("Android")
    Android android;

    public Android getAndroid() {
        return android;
    }

    /**
     * Non-static inner class, so constructing one in code needs an enclosing FormBadgeDTO.
     */
    public class Android implements Serializable {

        @SerializedName("altText")
        String altText;

        /**
         * The underscore in "store_url" is kept in both the field and its accessor names.
         */
        @SerializedName("store_url")
        String store_url;

        @SerializedName("image")
        String image;

        public String getAltText() {
            return altText;
        }

        public String getImage() {
            return image;
        }

        public String getStore_url() {
            return store_url;
        }

        public void setAltText(String altText) {
            this.altText = altText;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setStore_url(String store_url) {
            this.store_url = store_url;
        }
    }
}

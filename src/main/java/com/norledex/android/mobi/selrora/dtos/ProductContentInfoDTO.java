/*
 * Wraps product content and reads the product code out of its summary.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class ProductContentInfoDTO {

    @SerializedName("content")
    private ContentDTO content;

    public ContentDTO getContent() {
        return content;
    }

    /**
     * Returns null when content or its summary is missing, so a response without a summary gives
     * null instead of throwing. Otherwise it returns whatever code the summary holds.
     */
    public String getProductCode() {
        if (content != null && content.getSummary() != null) {
            return content.getSummary().getProductCode();
        }
        return null;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }
}

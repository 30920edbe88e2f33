package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

/**
 * Rates and fees of a product: a title and its HTML content.
 */
@SuppressWarnings("unused")
public class RatesAndFeesDTO extends TemplateFormItemDTO {

    @SerializedName("title")
    private String title;
    @SerializedName("html")
    private String html;

    public String getTitle() {
        return title;
    }

    public String getHtml() {
        return html;
    }

}

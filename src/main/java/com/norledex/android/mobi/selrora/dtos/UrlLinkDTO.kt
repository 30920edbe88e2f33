package com.norledex.android.mobi.selrora.dtos

import com.google.gson.annotations.SerializedName

/**
Handles url, link and text field of template content
 */
class UrlLinkDTO : TemplateFormItemDTO() {

    /**
     * Both fields stay null when absent from the JSON, so readers must handle null.
     */
    @SerializedName("url")
    var url: String? = null

    @SerializedName("text")
    var text: String? = null

}

package com.norledex.android.mobi.selrora.dtos

import com.google.gson.annotations.SerializedName

/**
 * The DTO for the Tmx Consent component
 */
class FormTmxConsentDTO : TemplateFormItemDTO() {

    /**
     * Gson maps these JSON keys to the fields; a missing key leaves the field null.
     */
    @SerializedName("text")
    var text: String? = null

    @SerializedName("policyLink")
    var policyLink: UrlLinkDTO? = null

}

package com.norledex.aem.dtos.ghostaccount

import com.norledex.ebanking.dtos.DtoBase
import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.google.gson.annotations.SerializedName

/**
 * Provides an object representing a ghost account body copy info data that can be parsed out of the
 * AEM json
 */
data class DtoGhostAccountTemplate(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("trackingCode")
        var trackingCode: String = "",
        @SerializedName("bodyCopyText")
        var bodyCopyText: DynamicContent = DynamicContent(),
        @SerializedName("callToActionText")
        var callToActionText: DynamicContent = DynamicContent(),
        @SerializedName("linkHiddenText")
        var contentDescription: DynamicContent = DynamicContent(),
        @SerializedName("link")
        var link: DynamicContent = DynamicContent()
) : DtoBase

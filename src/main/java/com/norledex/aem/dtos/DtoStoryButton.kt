/*
 * Models a story's button for Gson: its label text, a per-platform deep link and an external URL
 * text.
 */
package com.norledex.aem.dtos

import com.norledex.ebanking.dtos.DtoBase
import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.google.gson.annotations.SerializedName

class DtoStoryButton : DtoBase {

    @SerializedName("label")
    var label = DynamicContent()

    @SerializedName("deepLinkUrl")
    var deepLinkUrl = DtoStoryDeepLink()

    @SerializedName("externalUrl")
    var externalUrl = DynamicContent()

}

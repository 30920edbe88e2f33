/*
 * Describes one story as Gson reads it: an id, preview and category images with accessibility
 * texts, a title, a button, and a list of screen contents.
 */
package com.norledex.aem.dtos

import com.norledex.ebanking.dtos.DtoBase
import com.norledex.ebanking.dtos.config.solutions.DtoDynamicContent
import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.google.gson.annotations.SerializedName

class DtoStory : DtoBase {

    /**
     * Stays empty when the JSON has no id.
     */
    @SerializedName("id")
    var id = ""

    @SerializedName("preview")
    var preview = DynamicImageContent()

    @SerializedName("category")
    var category = DynamicImageContent()

    @SerializedName("title")
    var title = DynamicContent()

    @SerializedName("button")
    var button = DtoStoryButton()

    @SerializedName("screens")
    var screens = ArrayList<DtoDynamicContent>()

}

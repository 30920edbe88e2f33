/*
 * Holds a story feed read by Gson: summary text, a shared domain setting and the list of stories
 * under the "details" key.
 */
package com.norledex.aem.dtos

import com.norledex.ebanking.dtos.DtoBase
import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.google.gson.annotations.SerializedName

class DtoStories : DtoBase {

    @SerializedName("summary")
    var summary = DynamicContent()

    @SerializedName("global")
    var global = DtoStoryGlobalDomain()

    @SerializedName("details")
    var dtoStoryList = ArrayList<DtoStory>()

}

/*
 * Fetches stories by reading the JSON body as a tree, mapping the object under the "spotlights"
 * key to DtoStories with Gson, and converting that to Stories with StoriesDtoConverter.
 */
package com.norledex.aem.requests

import com.norledex.aem.AemRequest
import com.norledex.aem.converters.StoriesDtoConverter
import com.norledex.aem.dtos.DtoStories
import com.norledex.aem.models.Stories
import com.norledex.ebanking.api.RequestName
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException

class FetchStoriesRequest(requestName: RequestName) : AemRequest<Stories>(requestName, "") {

    private val storiesKey = "spotlights"

    /**
     * Parse errors, including JsonSyntaxException, are caught below and produce an empty Stories.
     */
    @Throws(JsonSyntaxException::class)
    override fun parseResponse(response: String): Stories? {
        return try {
            val gson = Gson()
            val result = gson.fromJson(response, JsonElement::class.java)

            // The cast throws ClassCastException when the body is not a JSON object, for example
            // an array, and that lands in the catch.
            val dtoStoriesJson = (result as JsonObject).get(storiesKey)
            val dtoStories = gson.fromJson(dtoStoriesJson, DtoStories::class.java)
            StoriesDtoConverter().convert(dtoStories)
        } catch (exception: Exception) {
            Stories()
        }
    }
}

/*
 * Moshi adapter converting LinkItems to and from a JSON object with keys "text" and "url", each
 * value handled by a DynamicContent adapter from the supplied Moshi. Reading collects values while
 * scanning names and builds the object only after the JSON object closes, so key order doesn't
 * matter.
 */
package com.norledex.app.modules.accounts.holders.models

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkItems>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for "text" and
     * 1 for "url".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "url")

    private val linkTextAdapter: JsonAdapter<DynamicContent?> = moshi.adapter<DynamicContent?>(
        DynamicContent::class.java, emptySet(), "linkText")

    private val linkUrlAdapter: JsonAdapter<DynamicContent> = moshi.adapter<DynamicContent>(
        DynamicContent::class.java, emptySet(), "linkUrl")

    override fun fromJson(reader: JsonReader): LinkItems {
        var linkText: DynamicContent? = null
        var linkUrl: DynamicContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> linkText = linkTextAdapter.fromJson(reader)
                // A url given as JSON null fails here at once, while an absent url fails only
                // later, when the object is built.
                1 -> linkUrl = linkUrlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("linkUrl", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkItems(
            linkText = linkText,
            linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        linkTextAdapter.toJson(writer, value_.linkText)
        writer.name("url")
        linkUrlAdapter.toJson(writer, value_.linkUrl)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the length of the returned text: 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LinkItems").append(')')
    }
}

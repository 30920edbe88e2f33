/*
 * Converts between a JSON object and a LinkAccountErrorContent, matching the names title,
 * subHeader and closeButton by index and parsing each with one shared LinkAccountLocaleContent
 * adapter. Every member is optional, so reading never fails on absent or null members, and writing
 * always emits all three names.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkAccountErrorContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkAccountErrorContent>() {

    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subHeader",
        "closeButton"
    )

    private val titleAdapter: JsonAdapter<LinkAccountLocaleContent> =
        moshi.adapter(LinkAccountLocaleContent::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): LinkAccountErrorContent {
        var title: LinkAccountLocaleContent? = null
        var subHeader: LinkAccountLocaleContent? = null
        var closeButton:  LinkAccountLocaleContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so an explicit JSON null and an absent name both leave
                // the member null, and a repeated name keeps its last value.
                0 -> title = titleAdapter.fromJson(reader)
                1 -> subHeader = titleAdapter.fromJson(reader)
                2 -> closeButton = titleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LinkAccountErrorContent(
            title = title,
            subHeader = subHeader,
            closeButton = closeButton
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkAccountErrorContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)

        writer.name("subHeader")
        titleAdapter.toJson(writer, value.subHeader)

        writer.name("closeButton")
        titleAdapter.toJson(writer, value.closeButton)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length of the text: 21 for the prefix, 23 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("LinkAccountErrorContent")
            append(')')
        }
}

/*
 * Maps Footer to and from a two-key JSON object, translating the linkUrl property to the link_url
 * key in both directions. fromJson loops over the keys and hands each value to a shared
 * DynamicContentV2 adapter. It builds Footer only after both keys have been read.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FooterJsonAdapter(moshi: Moshi) : JsonAdapter<Footer>() {
    /**
     * Index 0 is heading and index 1 is link_url, matching the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("heading", "link_url")

    val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "heading")

    override fun toString(): String =
        buildString(capacity = 28) {
            append("GeneratedJsonAdapter")
            append('(')
            append("Footer")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Footer {
        var heading: DynamicContentV2? = null
        var linkUrl: DynamicContentV2? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> heading = dynamicContentAdapter.fromJson(reader) ?:
                throw unexpectedNull("heading", "heading", reader)
                // Error reports name both the property linkUrl and the JSON key link_url, since
                // the two differ here.
                1 -> linkUrl = dynamicContentAdapter.fromJson(reader) ?:
                throw unexpectedNull("linkUrl", "link_url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Footer(
            heading = heading ?: throw missingProperty("heading", "heading", reader),
            linkUrl = linkUrl ?: throw missingProperty("linkUrl", "link_url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Footer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        dynamicContentAdapter.toJson(writer, value_.heading)
        // This must stay "link_url" rather than the property name, or fromJson could not read the
        // output back.
        writer.name("link_url")
        dynamicContentAdapter.toJson(writer, value_.linkUrl)
        writer.endObject()
    }
}

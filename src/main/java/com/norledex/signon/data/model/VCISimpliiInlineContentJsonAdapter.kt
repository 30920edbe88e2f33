/*
 * Reads and writes VCISimpliiInlineContent as a JSON object with one key, inline_content, and
 * passes the nested value to Moshi's adapter for VCISimpliiContent. fromJson walks the object
 * once, matching names against a precomputed options table and skipping every other key. It builds
 * the data class only after endObject, and toJson writes the one field back under the same name.
 */
package com.norledex.signon.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VCISimpliiInlineContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VCISimpliiInlineContent>() {
    /**
     * selectName returns index 0 of this table for inline_content and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inline_content")

    private val inlineContentAdapter: JsonAdapter<VCISimpliiContent> =
        moshi.adapter<VCISimpliiContent>(
            VCISimpliiContent::class.java,
            emptySet(),
            "inlineContent"
        )

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("VCISimpliiInlineContent").append(')')
        }

    override fun fromJson(reader: JsonReader): VCISimpliiInlineContent {
        var inlineContent: VCISimpliiContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of leaving the field unset; a repeated
                // key overwrites the earlier value.
                0 -> inlineContent = inlineContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inlineContent", "inline_content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no inline_content key fails here as a missing property.
        return VCISimpliiInlineContent(
            inlineContent = inlineContent ?: throw Util.missingProperty("inlineContent", "inline_content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VCISimpliiInlineContent?) {
        // Null is rejected rather than written as JSON null, so callers that need nullable output
        // must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inline_content")
        inlineContentAdapter.toJson(writer, value_.inlineContent)
        writer.endObject()
    }
}

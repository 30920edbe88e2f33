/*
 * Reads and writes a Content object as a JSON object with the keys "text", "cta_text" and
 * "cta_link". One shared Moshi adapter for DynamicContentV2 handles all three values. Parsing
 * fills three local slots in whatever key order the JSON uses, then requires all three before
 * building the result; writing emits the keys in a fixed order.
 */
package com.norledex.data

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {

    /**
     * selectName returns 0 for "text", 1 for "cta_text", 2 for "cta_link", and -1 for any other
     * key.
     */
    private val options = JsonReader.Options.of("text", "cta_text", "cta_link")

    private val dynamicContentAdapter = moshi.adapter<DynamicContentV2>(DynamicContentV2::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): Content {
        var text: DynamicContentV2? = null
        var ctaText: DynamicContentV2? = null
        var ctaLink: DynamicContentV2? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys fails at once with
                // unexpectedNull instead of leaving the slot empty.
                0 -> text = dynamicContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> ctaText = dynamicContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaText", "cta_text", reader)
                2 -> ctaLink = dynamicContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaLink", "cta_link", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields such as
                    // "title" don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its slot null and fails with missingProperty; a
        // duplicated key keeps the last value read.
        return Content(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            ctaText = ctaText ?: throw Util.missingProperty("ctaText", "cta_text", reader),
            ctaLink = ctaLink ?: throw Util.missingProperty("ctaLink", "cta_link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        // A null Content is rejected here; nullable values need the adapter wrapped with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("text")
        dynamicContentAdapter.toJson(writer, value_.text)
        writer.name("cta_text")
        dynamicContentAdapter.toJson(writer, value_.ctaText)
        writer.name("cta_link")
        dynamicContentAdapter.toJson(writer, value_.ctaLink)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(29) { append("GeneratedJsonAdapter(Content)") }
}

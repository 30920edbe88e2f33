/*
 * Reads and writes HowToReadEStatementResponse as a JSON object with a single "content" key. The
 * nested object is delegated to the adapter Moshi supplies for Content.
 */
package com.norledex.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/* ktlint-disable */
class HowToReadEStatementResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HowToReadEStatementResponse>() {

    /**
     * selectName returns 0 for "content" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("content")

    private val contentAdapter = moshi.adapter<Content>(Content::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): HowToReadEStatementResponse {
        var content: Content? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null content throws unexpectedNull; a repeated key keeps the last
                // value read.
                0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Other keys are skipped together with their values, so extra fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A missing "content" key throws missingProperty, so a successful parse always carries
        // content.
        return HowToReadEStatementResponse(
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HowToReadEStatementResponse?) {
        // A null response can't be written directly; wrap the adapter with nullSafe() for nullable
        // values.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(HowToReadEStatementResponse)") }
}

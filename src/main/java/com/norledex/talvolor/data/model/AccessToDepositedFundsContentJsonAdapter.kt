/*
 * Maps the top-level JSON object, whose only expected key is content, to
 * AccessToDepositedFundsContent and back. The nested object is handed to the
 * AccessToDepositedFundsContentData adapter that Moshi supplies once at construction, so a full
 * parse descends through this adapter into that one.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccessToDepositedFundsContentJsonAdapter(moshi: Moshi) : JsonAdapter<AccessToDepositedFundsContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val contentAdapter: JsonAdapter<AccessToDepositedFundsContentData> = moshi.adapter(AccessToDepositedFundsContentData::class.java, emptySet(),
            "content")

    /**
     * 51 = 21 + 29 + 1, the exact string length.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AccessToDepositedFundsContent").append(')')
    }

    override fun fromJson(reader: JsonReader): AccessToDepositedFundsContent {
        var content: AccessToDepositedFundsContentData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null content value throws here, while any extra top-level key falls to the -1
                // branch and is discarded together with its value.
                0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccessToDepositedFundsContent(
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessToDepositedFundsContent?) {
        // A null root value throws, so callers that may pass null need the nullSafe() wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}

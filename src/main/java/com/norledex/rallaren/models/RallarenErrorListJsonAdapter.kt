/*
 * Reads and writes RallarenErrorList as a JSON object holding a nested RallarenInlineError.
 * Parsing scans the keys once, skips unknown ones, and builds the model after endObject, failing
 * if inline_content was null or never seen. Writing always emits exactly that one key.
 */
package com.norledex.rallaren.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for RallarenErrorList; inline_content is required and must not be null.
 */
class RallarenErrorListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RallarenErrorList>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "inline_content"
    )

    private val inlineErrorAdapter: JsonAdapter<RallarenInlineError> =
        moshi.adapter(RallarenInlineError::class.java, emptySet(), "inlineContent")

    override fun fromJson(reader: JsonReader): RallarenErrorList {
        var inlineContent: RallarenInlineError? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null value fails immediately, with a path that points at the
                // offending key.
                0 -> inlineContent = inlineErrorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "inlineContent", "inline_content", reader
                    )

                -1 -> {
                    // Ignore unknown keys
                    reader.skipName()
                    // Without skipValue, an unknown key's value would be read as the next name and
                    // parsing would fail.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This catches the case where the key never appeared, which the loop itself cannot detect.
        return RallarenErrorList(
            inlineContent = inlineContent ?: throw Util.missingProperty(
                "inlineContent", "inline_content", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RallarenErrorList?
    ) {
        // Only non-null values can be written; callers needing nulls must use nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("inline_content")
        inlineErrorAdapter.toJson(writer, value.inlineContent)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RallarenErrorList)"
}

/*
 * Converts EmtFraudWarning to and from a JSON object whose single key, emt_fraud_warning_content,
 * holds an EmtFraudWarningContent. The nested value is delegated to an adapter that Moshi provides
 * at construction. Unknown keys are skipped, and the content key is required and must not be null.
 */
package com.norledex.rallaren.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmtFraudWarningJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmtFraudWarning>() {

    /**
     * Index 0 here matches the single numbered branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "emt_fraud_warning_content"
    )

    private val emtFraudWarningContentAdapter: JsonAdapter<EmtFraudWarningContent> =
        moshi.adapter(EmtFraudWarningContent::class.java, emptySet(), "emtFraudWarningContent")

    override fun fromJson(reader: JsonReader): EmtFraudWarning {
        var content: EmtFraudWarningContent? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors give both the Kotlin property name and the snake_case JSON key, so the
                // reported path and the model name can differ.
                0 -> content = emtFraudWarningContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "emtFraudWarningContent",
                        "emt_fraud_warning_content",
                        reader
                    )

                -1 -> {
                    // Ignore unknown keys
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on unknown
                    // keys.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Absence of the key is caught only here, after the whole object has been read.
        return EmtFraudWarning(
            emtFraudWarningContent = content ?: throw Util.missingProperty(
                "emtFraudWarningContent",
                "emt_fraud_warning_content",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EmtFraudWarning?
    ) {
        // A null top-level value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("emt_fraud_warning_content")
        emtFraudWarningContentAdapter.toJson(
            writer,
            value.emtFraudWarningContent
        )

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(EmtFraudWarning)"
}

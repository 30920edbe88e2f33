/*
 * Reads and writes ContentStrings as a JSON object with two required string keys, en and fr.
 * Parsing walks the object once and builds the result only after the object closes. A missing key
 * is therefore detected at the end, while an explicit null is rejected as soon as it is read.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentStringsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentStrings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    /**
     * One String adapter serves both keys; the name given is only the label for Moshi's lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "en",
        )

    /**
     * Example: {"en":"A"} ends with fr still null and throws missingProperty, while
     * {"en":"A","fr":null} throws unexpectedNull at the fr value; unknown keys are skipped, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ContentStrings {
        var en: String? =
            null
        var fr: String? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    en =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "en",
                            "en",
                            reader,
                        )
                1 ->
                    fr =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "fr",
                            "fr",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentStrings(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr ?: throw Util.missingProperty("fr", "fr", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContentStrings?,
    ) {
        // Null is refused rather than written; wrap the adapter in nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Keys are always written in the order en, then fr.
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value.en)
        writer.name("fr")
        stringAdapter.toJson(writer, value.fr)
        writer.endObject()
    }

    /**
     * 36 is the exact length of GeneratedJsonAdapter(ContentStrings): 21 + 14 + 1.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("ContentStrings").append(')')
        }
}

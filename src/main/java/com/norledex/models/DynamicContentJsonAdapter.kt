/*
 * Reads and writes DynamicContent as a JSON object with keys en and fr, sharing one String adapter
 * for both values. Reading starts with both fields null, fills whichever key arrives, skips any
 * other key and builds the object after the closing brace.
 */
package com.norledex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DynamicContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DynamicContent>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "en",
        "fr",
    )

    /**
     * One nullable String adapter serves both keys, since they have the same type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "en")

    override fun fromJson(reader: JsonReader): DynamicContent {
        reader.beginObject()
        var en: String? = null
        var fr: String? = null

        // A missing key leaves its field null, and a repeated key overwrites the earlier value, so
        // {"en":"a","en":"b"} yields en = b.
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> en = stringAdapter.fromJson(reader)
                1 -> fr = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return DynamicContent(
            en = en,
            fr = fr,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DynamicContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        stringAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DynamicContent").append(')')
    }
}

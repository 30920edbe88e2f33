/*
 * Converts OtvsAccessibilityDescription to and from JSON with Moshi's streaming reader and writer.
 * fromJson checks each key against the options table, keeps the last value seen for each field,
 * and leaves a field null when its key is absent. toJson always writes both keys in the same fixed
 * order.
 */
package com.norledex.otvc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtvsAccessibilityDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtvsAccessibilityDescription>() {

    private val options: JsonReader.Options = JsonReader.Options.of("accessibility_en", "accessibility_fr")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "en")

    override fun fromJson(reader: JsonReader): OtvsAccessibilityDescription {
        reader.beginObject()
        var en: String? = null
        var fr: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options: 0 for accessibility_en, 1 for
            // accessibility_fr, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> en = stringAdapter.fromJson(reader)
                1 -> fr = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader moves on to
                    // the next key. For example, {"x":1,"accessibility_fr":"a"} gives en null and
                    // fr "a".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtvsAccessibilityDescription(
            en,
            fr
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtvsAccessibilityDescription?) {
        // A null description is rejected here instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessibility_en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("accessibility_fr")
        stringAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("OtvsAccessibilityDescription")
            append(')')
        }
    }
}

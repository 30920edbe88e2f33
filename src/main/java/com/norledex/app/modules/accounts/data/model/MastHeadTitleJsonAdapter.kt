/*
 * Maps MastHeadTitle to and from a JSON object with "en" and "fr" keys. One nullable String
 * adapter serves both fields. Each key therefore accepts a string or null, and either may be
 * missing without error.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MastHeadTitleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MastHeadTitle>() {

    /**
     * Index 0 is "en" and 1 is "fr"; the when in fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "en")

    override fun toString(): String = "GeneratedJsonAdapter(MastHeadTitle)"

    override fun fromJson(reader: JsonReader): MastHeadTitle {
        reader.beginObject()
        // Absent keys stay null: {"fr":"x"} decodes to MastHeadTitle(en = null, fr = "x").
        var en: String? = null
        var fr: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> en = stringAdapter.fromJson(reader)

                1 -> fr = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MastHeadTitle(
            en = en,
            fr = fr,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MastHeadTitle?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on every call, even when their values are null.
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        stringAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }
}

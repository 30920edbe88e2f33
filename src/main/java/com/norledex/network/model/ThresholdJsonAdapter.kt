/*
 * Reads and writes a Threshold as a JSON object with two string fields, abmLimit and posLimit.
 * Either field may be absent or null. fromJson matches each name against a prebuilt option table
 * and collects the values, then builds the Threshold in one call. toJson writes both names in a
 * fixed order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ThresholdJsonAdapter(moshi: Moshi) : JsonAdapter<Threshold>() {
    /**
     * The order of names here fixes the indexes that selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("abmLimit", "posLimit")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "abmLimit")

    override fun fromJson(reader: JsonReader): Threshold {
        var abmLimit: String? = null
        var posLimit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a name repeats, the later value overwrites the earlier one. A name that never
                // appears leaves its field null.
                0 -> abmLimit = stringAdapter.fromJson(reader)
                1 -> posLimit = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Threshold(
            abmLimit = abmLimit,
            posLimit = posLimit
        )
    }

    override fun toJson(writer: JsonWriter, value_: Threshold?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abmLimit")
        stringAdapter.toJson(writer, value_.abmLimit)
        writer.name("posLimit")
        stringAdapter.toJson(writer, value_.posLimit)
        writer.endObject()
    }

    /**
     * 31 is the exact length of the result: 21 characters of prefix, 9 for Threshold and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Threshold").append(')') }
}

/*
 * Maps a one-key JSON object to OccupationInfo and back. It uses a single string adapter for
 * occupationCode and ignores every other key while reading.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OccupationInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OccupationInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("occupationCode")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "occupationCode"
        )

    override fun fromJson(reader: JsonReader): OccupationInfo {
        var occupationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only match; if occupationCode appears twice, the later value
                // wins.
                0 -> occupationCode = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OccupationInfo(occupationCode)
    }

    override fun toJson(writer: JsonWriter, value_: OccupationInfo?) {
        // Writing needs a value, so a null argument throws rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("occupationCode")
        stringAdapter.toJson(writer, value_.occupationCode)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("OccupationInfo").append(')')
        }
    }
}

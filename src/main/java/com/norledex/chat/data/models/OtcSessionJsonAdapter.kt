/*
 * Moshi adapter that reads and writes OtcSession as a JSON object with one "otc" key. Reading
 * requires that key with a non-null string and skips any other keys. Writing rejects a null value
 * instead of emitting JSON null.
 */
package com.norledex.chat.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtcSessionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtcSession>() {

    /**
     * Index 0 in selectName results maps to "otc", and unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "otc",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "otc",
        )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OtcSession").append(')')
    }

    override fun fromJson(reader: JsonReader): OtcSession {
        var otc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for otc fails here at once, so the later missing-property check
                    // fires only when the key is absent.
                    otc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "otc",
                        "otc",
                        reader,
                    )
                }

                -1 -> {
                    // skipName then skipValue drops the whole unknown pair, so {"otc":"1","x":2}
                    // yields otc "1".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtcSession(
            otc ?: throw Util.missingProperty(
                "otc",
                "otc",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtcSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otc")
        stringAdapter.toJson(writer, value_.otc)
        writer.endObject()
    }
}

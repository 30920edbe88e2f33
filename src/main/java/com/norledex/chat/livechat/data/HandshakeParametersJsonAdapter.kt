/*
 * Reads and writes HandshakeParameters as a JSON object with one required token key, using a
 * string adapter from the given Moshi instance.
 */
package com.norledex.chat.livechat.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HandshakeParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HandshakeParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HandshakeParameters").append(')')
    }

    override fun fromJson(reader: JsonReader): HandshakeParameters {
        var token: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Only token matches, at index 0. Any other key gets -1, and its name and value are
            // skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    // A token key with a JSON null fails at once. A missing token key fails only
                    // after endObject, through missingProperty.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HandshakeParameters(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * Writes token only. Passing null throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: HandshakeParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)

        writer.endObject()
    }
}

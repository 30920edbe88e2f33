/*
 * Converts LiveChatJsResponse to and from a JSON object with two required string fields, and one
 * shared String adapter handles both fields.
 */
package com.norledex.chat.livechat.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveChatJsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveChatJsResponse>() {

    /**
     * selectName returns positions in this list, so "from" maps to 0 and "name" to 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "from")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("LiveChatJsResponse").append(')')
        }

    /**
     * Unknown keys are skipped. For a repeated key, the last value wins. An explicit null throws
     * unexpectedNull right away, while a missing key throws missingProperty only after the object
     * is closed.
     */
    override fun fromJson(reader: JsonReader): LiveChatJsResponse {
        reader.beginObject()
        var from: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> from = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("from", "from",
                            reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name",
                            reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveChatJsResponse(
            from = from ?: throw Util.missingProperty("from", "from", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null value is rejected. Otherwise the fields are written in a fixed order, so ("a", "b")
     * becomes {"from":"a","name":"b"}.
     */
    override fun toJson(writer: JsonWriter, value: LiveChatJsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}

/*
 * Moshi JSON adapter for CDCCAnpResponse. It maps the four keys to constructor arguments by
 * selectName index and writes all four back under the same names. Because no field has a default,
 * reading always calls the primary constructor directly.
 */
package com.norledex.data.cdcc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CDCCAnpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CDCCAnpResponse>() {
    /**
     * The order of these names must match the index branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("actionId", "promptRequired", "skipAllowed", "deadline")

    /**
     * This string adapter is shared by actionId and deadline.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "actionId")

    /**
     * The Boolean adapter is shared by promptRequired and skipAllowed.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "promptRequired")

    override fun fromJson(reader: JsonReader): CDCCAnpResponse {
        reader.beginObject()

        var actionId: String? = null
        var promptRequired: Boolean? = null
        var skipAllowed: Boolean? = null
        var deadline: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actionId = stringAdapter.fromJson(reader)
                1 -> promptRequired = booleanAdapter.fromJson(reader)
                2 -> skipAllowed = booleanAdapter.fromJson(reader)
                3 -> deadline = stringAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its field null.
        val result = CDCCAnpResponse(actionId, promptRequired, skipAllowed, deadline);
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CDCCAnpResponse?) {
        if (value_ == null) {
            // Null input is rejected; callers need nullSafe to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionId")
        stringAdapter.toJson(writer, value_.actionId)
        writer.name("promptRequired")
        booleanAdapter.toJson(writer, value_.promptRequired)
        writer.name("skipAllowed")
        booleanAdapter.toJson(writer, value_.skipAllowed)
        writer.name("deadline")
        stringAdapter.toJson(writer, value_.deadline)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the appended string.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(CDCCAnpResponse)")
    }
}

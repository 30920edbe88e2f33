/*
 * Converts SessionPhone to and from a JSON object with a single string field, inputPhoneNumber.
 * fromJson matches field names against a prebuilt options table and hands string decoding to a
 * String adapter obtained from the supplied Moshi instance. toJson writes that same field back
 * through the same adapter.
 */
package com.norledex.password.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SessionPhoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionPhone>() {
    /**
     * selectName returns 0 for inputPhoneNumber and -1 for any other name, which drives the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "inputPhoneNumber",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "inputPhoneNumber",
    )

    override fun fromJson(reader: JsonReader): SessionPhone {
        reader.beginObject()
        var inputPhoneNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of being stored; if the key repeats, the
                // last value read wins.
                0 -> inputPhoneNumber = stringAdapter.fromJson(reader)
                         ?: throw Util.unexpectedNull("inputPhoneNumber", "inputPhoneNumber", reader)

                -1 -> {
                    // Unknown keys are skipped with both name and value so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent field is reported only after the whole object has been consumed by endObject.
        return SessionPhone(
            inputPhoneNumber = inputPhoneNumber ?: throw Util.missingProperty("inputPhoneNumber", "inputPhoneNumber", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionPhone?) {
        // Null values are rejected; a nullable field needs the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inputPhoneNumber")
        stringAdapter.toJson(writer, value_.inputPhoneNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SessionPhone").append(')')
    }
}
